/*
 * Stores the link fetched for key and this device in url.
 */
package account

import app.extensions.DeviceUtils

suspend fun AccountViewModel.urlFetch(key:String){
    url=participantProvider.fetchUrl(DeviceUtils.getDeviceId(),key)

}
