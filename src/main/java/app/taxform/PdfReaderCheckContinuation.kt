/*
 * Runs syreVoProvider's PDF reader check, sending only the app id.
 */
package app.taxform

import app.extensions.DeviceUtils

suspend fun TaxFormViewModel.pdfReaderCheck() =
    syreVoProvider.service.pdfReaderCheck(
        DeviceUtils.appId()
    )
