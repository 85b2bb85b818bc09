/*
 * TWIN of accounts.details.ClickActionListener case 8 (an app settings row's click), for
 * AppSettingsFragment's rows while that router is out of the build: once it builds, the rows go
 * back to ClickActionListener(8, holder, fragment, action) and this file goes. The router's
 * ActivityLogin.isUpdateInProgress / InAppUpdateHolder.getInstance().resumeUpdate() stand here
 * under the names they have (LoginLogger.isUpdateInProgress, ActivityLogin.inAppUpdate.onResume()).
 */
package app.extensions

import app.dialog.AlertDialogFragment
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.fragment.settings.AppSettingsFragment

/**
 * SOFT_UPDATE takes up an in-app update that is running; with none, it tells that the app is up
 * to date. Nothing happens without a network.
 */
fun AppSettingsFragment.onAppActionClicked(holder: AppSettingsFragment.ActionViewHolder, action: AppSettingsFragment.AppAction) {
    if (!ensureNetwork(holder.binding.root.context)) return
    when (action) {
        AppSettingsFragment.AppAction.SOFT_UPDATE ->
            if (LoginLogger.isUpdateInProgress) {
                ActivityLogin.inAppUpdate.onResume()
            } else {
                requireBaseActivity().showFragmentDialog(
                    AlertDialogFragment.Factory.newInstance(getLanguageString("update_to_date_message"), null, arrayOf(getLanguageString("ok"))),
                    true
                )
            }
    }
}
