/*
 * Builds the message-settings view model by passing the fragment, the view-model class and the
 * graph back-stack provider to c0_2.n.
 */
package com.zenrador.fismobile.fragment.messages

import androidx.fragment.app.Fragment
import jj.c0_2
import app.profile.MessageSettingsViewModel

class ViewModelInitializer(
    private val fragment: Fragment,
    private val graphProvider: MessageSettingsGraphProvider
) : () -> MessageSettingsViewModel {

    override fun invoke(): MessageSettingsViewModel {
        return c0_2.n(fragment, MessageSettingsViewModel::class, graphProvider, null)
    }
}
