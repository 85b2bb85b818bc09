/*
 * Dialog that offers biometric sign-in. Either button stores the choice together with the login
 * view model's user id and password, runs onCompleteCallback and closes. The binding exists only
 * between onCreateView and onDestroyView, so the click handlers reach views through it
 * null-safely.
 */
package app.biometrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseDialogFragment
import app.extensions.DeviceUtils
import app.extensions.StringConverter
import app.databinding.FragmentBiometricsConfirmationBinding
import app.signin.LoginViewModel
import com.zenrador.fismobile.repository.model.InternalCredentials
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BiometricsConfirmationFragment : BaseDialogFragment() {

    /**
     * Koin scopes this to the host activity, so the user id and password typed on the sign-in
     * screen can be read here.
     */
    private val viewModel: LoginViewModel by sharedViewModel()
    private var binding: FragmentBiometricsConfirmationBinding? = null
    /**
     * Set by the caller before showing. It runs after the choice is stored, so the caller can see
     * the saved setting; if it is null, the dialog only closes.
     */
    var onCompleteCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentBiometricsConfirmationBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so that no view hierarchy stays reachable from the fragment after
        // its view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.cancelButton?.setOnClickListener { onCancelPress() }
        binding?.enableButton?.setOnClickListener { onEnablePress() }
    }

    private fun onEnablePress() {
        saveChoice(true)
        onCompleteCallback?.invoke()
        dismiss()
    }

    private fun onCancelPress() {
        saveChoice(false)
        onCompleteCallback?.invoke()
        dismiss()
    }

    /**
     * What ClickRouter case 10 (enable) and ActionClickListener case 7 (not now) store: the
     * password under the user id with the choice; a stored choice keeps the offer from coming back.
     */
    private fun saveChoice(useBiometric: Boolean) = DeviceUtils.saveCredentials(requireContext(),
        StringConverter.trimmedText(viewModel.userIdField), InternalCredentials(viewModel.passwordField.get() ?: ""), useBiometric)
}
