/*
 * Lets the user switch biometric sign-in on or off for the username held in the shared
 * ClearUsernameViewModel. If no username is set, it stops right after binding. Otherwise it checks
 * that the device reports biometric success and that a decrypt crypto object can be built. Only if
 * both checks pass and SAVE_USER is true does it show the switch, preset it from the stored user
 * settings and pass each change to the view model.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import com.flex.fismobile.R
import app.databinding.FragmentClearBiometricBinding
import injection.getViewModel
import androidx.navigation.fragment.findNavController
import app.extensions.DeviceUtils
import app.extensions.RsaKeyStoreCipher
import app.extensions.setVisibleIf
import viewmodel.ClearUsernameViewModel

class ClearBiometricFragment : Fragment(R.layout.fragment_clear_biometric) {

    private var binding: FragmentClearBiometricBinding? = null

    // Shared with the other app settings screens through the settings graph's back stack entry
    private val viewModel: ClearUsernameViewModel by lazy {
        getViewModel(this, ClearUsernameViewModel::class, { findNavController().getBackStackEntry(R.id.app_settings_graph) }, null)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentClearBiometricBinding.bind(view)
        // With no username, the container keeps its inflated state and nothing is wired up.
        val username: String = viewModel.username.value ?: return
        val binding: FragmentClearBiometricBinding = binding!!

        val canUseBiometric: Boolean = run {
            val biometricManager = BiometricManager.from(requireActivity())
            when (biometricManager.canAuthenticate()) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    try {
                        // Any exception while building the decrypt object counts as biometrics
                        // being unavailable, so the switch stays hidden.
                        RsaKeyStoreCipher.createDecryptCryptoObject()
                        true
                    } catch (e: Exception) {
                        false
                    }
                }
                else -> false
            }
        }

        binding.run {
            if (canUseBiometric && DeviceUtils.prefs.getBoolean("SAVE_USER", false)) {
                useBiometricContainer.setVisibleIf(true)
                // If there are no user settings for this username, the switch starts unchecked.
                val useBiometric = DeviceUtils.getUserSettings(username, saveInPrefs = false)?.useBiometric ?: false
                useBiometricSwitch.run {
                    isChecked = useBiometric
                    setOnCheckedChangeListener { _, isChecked ->
                        viewModel.toggleUseBiometric(isChecked)
                    }
                }
            }
        }
    }
}
