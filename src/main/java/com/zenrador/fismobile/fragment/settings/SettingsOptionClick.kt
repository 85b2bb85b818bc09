/*
 * TWIN of accounts.details.ClickActionListener case 9 (a settings row's click), for
 * SettingsFragment's rows while that router is out of the build: once it builds, the rows go back
 * to ClickActionListener(9, holder, fragment, option) and this file goes. The router's
 * twoFaViewModel.username, settingsViewModel.username and passwordViewModel.startPasswordChange
 * stand here under the names the view models have (userId, userIdField, navigate).
 */
package com.zenrador.fismobile.fragment.settings

import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import com.flex.fismobile.R

/**
 * Three options open their screen; CHANGE_PASSWORD starts the password change (asks whether it
 * needs a second factor; the answer comes to SettingsFragment's mfaRequest observer) when the
 * signed-in user's id is known. Nothing happens without a network.
 */
fun SettingsFragment.onSettingsOptionClicked(holder: SettingsFragment.ActionViewHolder, option: SettingsFragment.SettingsOption) {
    if (!ensureNetwork(holder.binding.root.context)) return
    val destination = when (option) {
        SettingsFragment.SettingsOption.CLEAR_USERNAME -> R.id.clear_username_fragment
        SettingsFragment.SettingsOption.DELETE_ACC_CREDENTIALS -> R.id.delete_account_fragment
        SettingsFragment.SettingsOption.BIOMETRIC -> R.id.clear_biometric_fragment
        SettingsFragment.SettingsOption.CHANGE_PASSWORD -> {
            val currentUsername = twoFaViewModel.value.userId.value
            if (currentUsername != null) {
                settingsViewModel.userIdField.set(currentUsername)
                passwordViewModel.navigate(R.id.settings_change_password_fragment, currentUsername)
            }
            return
        }
    }
    navigateUnlessCurrent(destination)
}
