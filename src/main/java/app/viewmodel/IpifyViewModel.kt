/*
 * Runs getPublicIpv4 through the LoadableRequest publicIp in viewModelScope, so pending work is
 * cancelled when this view model is cleared.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.LoadableRequest
import app.provider.IpifyServiceHolder

class IpifyViewModel(private val ipifyProvider: IpifyServiceHolder) : ViewModel() {
    val publicIp = LoadableRequest<String>()

    fun loadIpify() {
        publicIp.load(viewModelScope) { ipifyProvider.ipify.getPublicIpv4() }
    }

}
