/*
 * Shows a message dialog whose title, description, action labels, bold flag and orientation are
 * stored as fragment arguments by the factory methods, while the tap callback is kept in a field.
 * After the view is inflated, onViewCreated reads those arguments, fills or hides the texts, adds
 * one inflated button per label and lays the buttons out by orientation. Each button reports its
 * index and then dismisses the dialog. The window setup comes from BaseDialogFragment.
 */
package app.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import app.databinding.FragmentAlertDialogBinding2
import app.extensions.DeviceUtils
import app.extensions.LocalizedStrings
import app.extensions.getThemeColor
import app.extensions.inflateView
import app.extensions.setTextOrHide
import com.flex.fismobile.R

class AlertDialogFragment : BaseDialogFragment() {
    /**
     * HORIZONTAL places the buttons in one row with equal widths; VERTICAL stacks them and applies
     * the text colour rules in onViewCreated.
     */
    enum class Orientation {
        VERTICAL, HORIZONTAL
    }

    /**
     * Only valid between onCreateView and onDestroyView, which is why every later access goes
     * through a safe call.
     */
    private var binding: FragmentAlertDialogBinding2? = null

    /**
     * Receives the zero-based position of the tapped label in the actions array.
     */
    var onActionSelected: ((Int) -> Unit)? = null

    companion object Factory {

        /**
         * Instantiates a new dialog fragment.
         *
         * @return dialog fragment
         */
        fun newInstance(
            description: String?,
            title: String?,
            actions: Array<String>,
            lastActionBold: Boolean = true,
            cancelable: Boolean = true,
            orientation: Orientation = Orientation.HORIZONTAL,
            onActionSelected: ((Int) -> Unit)? = null
        ): AlertDialogFragment {
            // The bundle keys written here must match the keys read in onViewCreated.
            val dialogFragment = AlertDialogFragment()
            dialogFragment.onActionSelected = onActionSelected
            dialogFragment.apply {
                arguments = bundleOf(
                    "title" to title,
                    "description" to description,
                    "actions" to actions,
                    "LAST_ACTION_BOLD" to lastActionBold,
                    "DIALOG_ORIENTATION" to orientation
                )
                isCancelable = cancelable
            }
            return dialogFragment
        }

        /**
         * A message dialog whose buttons all close it; [onDismiss] runs on any of them.
         */
        fun newInstance(
            message: String?,
            title: String?,
            actionButtonLabels: Array<String>,
            onDismiss: () -> Unit
        ): AlertDialogFragment = newInstance(message, title, actionButtonLabels, onActionSelected = { _: Int -> onDismiss() })

        /**
         * Sets no title or description, so both texts are given null, and stores false for
         * LAST_ACTION_BOLD, so no button is bolded.
         */
        fun newBoldLastInstance(
            actions: Array<String>,
            orientation: AlertDialogFragment.Orientation,
            onActionSelected: ((Int) -> Unit)?
        ): AlertDialogFragment {
            val dialogFragment = AlertDialogFragment()
            dialogFragment.onActionSelected = onActionSelected
            dialogFragment.apply {
                arguments = bundleOf(
                    "actions" to actions,
                    "LAST_ACTION_BOLD" to false,
                    "DIALOG_ORIENTATION" to orientation
                )
                isCancelable = true
            }
            return dialogFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached here; the dialog attaches the returned root itself.
        binding = FragmentAlertDialogBinding2.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after its view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            binding?.titleText?.apply {
                setTextOrHide(bundle.getString("title"))
            }
            binding?.descriptionText?.apply {
                val description = bundle.getString("description")

                // A blank description is passed as null; anything else is parsed as HTML with CSS
                // colours, so "<b>Note</b>" shows "Note" in bold.
                setTextOrHide(
                    if (description.isNullOrBlank()) null // hide if blank
                    else HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
                )
            }

            binding?.attemptsText?.apply {
                val attempts = bundle.getString("ATTEMPTS_TEXT")
                setTextOrHide(attempts)
            }
            binding?.actionsContainer?.let { layout ->
                val actions = bundle.getStringArray("actions")
                // A missing array adds no buttons; otherwise each label gets a button whose index
                // is its position in the array.
                actions?.forEachIndexed { index, action ->
                    val button =
                        layoutInflater.inflateView<Button>(
                            R.layout.fragment_alert_dialog_action_item,
                            layout,
                            false
                        )

                    button.text = action
                    var dialogOrientation = Orientation.HORIZONTAL


                    // Falls back to HORIZONTAL when the key is missing or holds no Orientation.
                    arguments?.let { bundle ->
                        dialogOrientation = bundle.getSerializable("DIALOG_ORIENTATION") as? Orientation
                            ?: Orientation.HORIZONTAL

                    }
                    when (dialogOrientation) {
                        // Zero width with weight 1 splits the row evenly, so three labels each get
                        // one third.
                        Orientation.HORIZONTAL -> {
                            (button.layoutParams as LinearLayout.LayoutParams)
                                .also {
                                    it.width = 0
                                    it.weight = 1.0f
                                }
                        }
                        Orientation.VERTICAL -> {
                            // Title and description visibility is already settled above, so these
                            // branches are tried in order against that state.
                            when {
                                // With neither text shown, the divider is hidden, every button is
                                // blue and a label equal to "Cancel" turns red.
                                binding?.titleText?.isVisible == false &&
                                        binding?.descriptionText?.isVisible == false -> {
                                    binding?.divider?.apply { visibility = View.GONE }
                                    button.setTextColor(getThemeColor(R.color.blue))
                                    if (button.text.equals("Cancel")) {
                                        button.setTextColor(getThemeColor(R.color.red))
                                    }
                                }
                                // Applies only when the description alone is shown and its text
                                // equals this exact prompt.
                                binding?.titleText?.isVisible == false &&
                                        binding?.descriptionText?.isVisible == true &&
                                        binding?.descriptionText?.text.toString() == "Would you like to preview the file?" -> {
                                    button.setTextColor(getThemeColor(R.color.blue))
                                }
                                binding?.titleText?.isVisible == true &&
                                        binding?.descriptionText?.isVisible == false -> {
                                    // The cancel label comes from LocalizedStrings or from string
                                    // resources, depending on DeviceUtils.useResourceStrings().
                                    val cancelText = if (!DeviceUtils.useResourceStrings()) {
                                        LocalizedStrings.get("cancel")
                                    } else {
                                        button.context?.getString(R.string.cancel)
                                    }
                                    if (button.text.equals(cancelText)) {
                                        button.setTextColor(getThemeColor(R.color.red))
                                    }
                                }
                                else -> {
                                    // Any other combination shows the divider and uses black text.
                                    binding?.divider?.apply { visibility = View.VISIBLE }
                                    button.setTextColor(getThemeColor(R.color.black))
                                }
                            }

                            // Sets the container to full width and wrapped height with no margins,
                            // stacks the buttons vertically and places the divider drawable
                            // between them; this runs again for every button with the same result.
                            binding?.actionsContainer?.let { layout ->
                                layout.layoutParams =
                                    LinearLayout.LayoutParams(-1, -2).also { params ->
                                        params.setMargins(0, 0, 0, 0)
                                    }


                                layout.orientation = LinearLayout.VERTICAL
                                layout.dividerDrawable = ContextCompat.getDrawable(layout.context, R.drawable.vertical_divider)
                            }
                            button.isAllCaps = false
                        }
                    }

                    // The callback runs before dismiss, so it sees the dialog still showing.
                    button.setOnClickListener {
                        onActionSelected?.invoke(index)
                        dismiss()
                    }


                    layout.addView(button)



                }
            }

            // bold the last action

            if (bundle.getBoolean("LAST_ACTION_BOLD", true)) {
                // The last child is the button for the last label, so ["No", "Yes"] bolds "Yes";
                // the flag defaults to true when absent.
                binding?.actionsContainer?.children?.lastOrNull()?.let {
                    (it as Button).setTypeface(null, Typeface.BOLD)
                }
            }
        }
    }
}
