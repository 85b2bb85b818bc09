/*
 * Builds the message-settings view model by passing the fragment, the view-model class and the
 * graph back-stack provider to getViewModel.
 */
package com.zenrador.fismobile.fragment.messages

import androidx.fragment.app.Fragment
import injection.getViewModel
import app.profile.MessageSettingsViewModel

class ViewModelInitializer(
    private val fragment: Fragment,
    private val graphProvider: MessageSettingsGraphProvider
) : () -> MessageSettingsViewModel {

    override fun invoke(): MessageSettingsViewModel {
        return getViewModel(fragment, MessageSettingsViewModel::class, graphProvider, null)
    }
}
