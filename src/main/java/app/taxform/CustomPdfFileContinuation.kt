/*
 * Fetches a document's custom data-partner PDF through syreVoProvider, sending the app id first.
 */
package app.taxform

import app.extensions.DeviceUtils

private suspend fun TaxFormViewModel.getCustomPdfFile(documentId: String) =
    syreVoProvider.service.getDataPartnerCustomPdf(
        DeviceUtils.appId(),
        documentId
    )
