package app.taxform

import app.extensions.DeviceUtils

/**
 * Sends only the app id, with no user details.
 */
private suspend fun TaxFormViewModel.pdfReaderCheck() =
    syreVoProvider.service.pdfReaderCheck(
        DeviceUtils.appId()
    )
