/*
 * Shows a titled list of language names in a dialog and hands each row's click to
 * ItemClickListener together with the adapter. The dialog passes its values, activity, view model,
 * flag and its own Dialog into LanguagesAdapter. The adapter keeps them as public fields, so
 * anything holding the adapter can read them.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseActivity
import app.databinding.DialogListItemBinding2
import app.databinding.FragmentLanguagesListDialogBinding
import app.profile.ProfileViewModel

/**
 * values, baseActivity and profileViewModel are lateinit and must be set before the view is
 * created; a recreated dialog, which has none of them, closes.
 */
class LanguagesListDialog : BaseDialogFragment() {

    private var binding: FragmentLanguagesListDialogBinding? = null
    lateinit var values: List<String>
    lateinit var baseActivity: BaseActivity<*>
    lateinit var profileViewModel: ProfileViewModel
    /**
     * Defaults to false and is copied into the adapter when the view is created. Later changes do
     * not reach an adapter that already exists.
     */
    @JvmField var enabledFlag = false

    companion object {
        const val DEFAULT_INT = 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentLanguagesListDialogBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A dialog the system recreates (rotation, process restore) lacks the fields its opener
        // set: it closes, and the choice is opened again from its menu.
        if (!::values.isInitialized) {
            dismiss()
            return
        }
        // Without an arguments bundle none of this runs. The list gets no adapter and the close
        // button does nothing.
        arguments?.let { bundle ->
            binding?.title?.text = bundle.getString("title")
            binding?.itemsList?.layoutManager = LinearLayoutManager(context)
            // Only values is checked above, so baseActivity and profileViewModel must also be set,
            // or reading them here throws. dialog is the fragment's own Dialog and may be null.
            val adapter = LanguagesAdapter(values, baseActivity, profileViewModel, enabledFlag, dialog)
            binding?.itemsList?.adapter = adapter
            binding?.closeButton?.setOnClickListener { dismiss() }
        }
    }

    class LanguagesAdapter(
        @JvmField val values: List<String>,
        @JvmField val baseActivity: BaseActivity<*>,
        @JvmField val profileViewModel: ProfileViewModel,
        @JvmField val enabledFlag: Boolean,
        @JvmField val dialog: Dialog?
    ) : RecyclerView.Adapter<LanguagesViewHolder>() {
        override fun getItemCount(): Int = values.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguagesViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return LanguagesViewHolder(
                DialogListItemBinding2.inflate(inflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: LanguagesViewHolder, position: Int) {
            val binding = holder.binding
            val textView = binding.itemText
            textView.text = values[position]
            // The listener receives the adapter, the bound position and 0. It is set again on
            // every bind, so a reused holder reports its current row.
            textView.setOnClickListener(ItemClickListener(this, position, 0))
        }
    }

    class LanguagesViewHolder(val binding: DialogListItemBinding2) : RecyclerView.ViewHolder(binding.root) {

    }
}
