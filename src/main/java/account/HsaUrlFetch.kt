/*
 * Stores the HSA link fetched for key and this device in hsaUrl.
 */
package account

import app.extensions.DeviceUtils

suspend fun AccountViewModel.hsaUrlFetch(key:String){
    hsaUrl=participantProvider.fetchHsaUrl(DeviceUtils.getDeviceId(),key)

}
