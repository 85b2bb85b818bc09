package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.LoadableData
import app.provider.IpifyServiceHolder

class IpifyViewModel(private val ipifyProvider: IpifyServiceHolder) : ViewModel() {
    private val publicIp = LoadableData<String>()

    fun loadIpify() {
        // Runs in viewModelScope, so the request is cancelled when this ViewModel is cleared.
        publicIp.load(viewModelScope) { ipifyProvider.ipify.getPublicIpv4() }
    }

}
