package com.zenrador.fismobile.fragment.messages

import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.flex.fismobile.R

class MessageSettingsGraphProvider(private val fragment: MessageSettingsEditMobileNumberFragment) :
    () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(R.id.message_settings_graph)
    }
}
