package claim.receipt

import app.login.ReceiptService
import app.viewmodel.BaseAndroidViewModel
import com.zenrador.fismobile.SmartHsaApplication

/**
 * The receipt screen's model, shared with the screens that open it: they leave the file key of
 * the receipt to show in [persistedReceiptId] before navigating there.
 */
class ClaimReceiptViewModel(
    application: SmartHsaApplication,
    val receiptService: ReceiptService
) : BaseAndroidViewModel(application) {

    var persistedReceiptId: Long? = null

    companion object
}
