package app.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.PhoneNumberBinding
import app.extensions.navigateUp
import app.extensions.requireBaseActivity
import com.flex.fismobile.R

/**
 * The "unable to proceed" screen: a title, a message and the customer service number to call.
 * Arguments: TITLE_MESSAGE (the title text), TITLE_KEY (false hides the title), MESSAGE_KEY (the
 * message; unable_proceed_default_message when absent) and BACK_BUTTON_ACTION (what Back does;
 * CLOSE_FRAGMENT when absent). Back, from the close button or the device, goes through handleBack.
 */
open class ContactPhoneFragment : Fragment() {

    /**
     * What Back does on this screen: FORCE_LOGOUT ends the session, CLOSE_FRAGMENT returns to the
     * previous screen, OPPORTUNITY_FRAGMENT is handled by the subclass that knows that screen.
     */
    enum class BackButtonAction {
        FORCE_LOGOUT,
        CLOSE_FRAGMENT,
        OPPORTUNITY_FRAGMENT
    }

    var binding: PhoneNumberBinding? = null

    val backAction: BackButtonAction
        get() = arguments?.getSerializable("BACK_BUTTON_ACTION") as? BackButtonAction ?: BackButtonAction.CLOSE_FRAGMENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PhoneNumberBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        binding?.apply {
            args?.getString("TITLE_MESSAGE")?.let { title.text = it }
            title.visibility = if (args?.getBoolean("TITLE_KEY", true) != false) View.VISIBLE else View.GONE
            messageText.text = args?.getString("MESSAGE_KEY") ?: getString(R.string.unable_proceed_default_message)
            phoneText.setOnClickListener { callPhone() }
            closeButton.setOnClickListener { handleBack() }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    /**
     * Opens the dialer with the number shown; a blank number does nothing.
     */
    fun callPhone() {
        val number = binding?.phoneText?.text
        if (!number.isNullOrBlank()) {
            startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$number")))
        }
    }

    /**
     * FORCE_LOGOUT logs out (which opens the sign-in screen afresh); any other action goes back.
     */
    open fun handleBack() {
        if (backAction == BackButtonAction.FORCE_LOGOUT) {
            requireBaseActivity().logout()
        } else {
            navigateUp()
        }
    }
}
