package claim.receipt

import androidx.lifecycle.viewModelScope
import app.login.ReceiptService
import app.viewmodel.BaseAndroidViewModel
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.model.ApiReceiptParams

/**
 * The receipt screen's model, shared with the screens that open it: they leave the file key of
 * the receipt to show in [persistedReceiptId] before navigating there.
 */
class ClaimReceiptViewModel(
    application: SmartHsaApplication,
    val receiptService: ReceiptService
) : BaseAndroidViewModel(application) {

    var persistedReceiptId: Long? = null

    /** The receipt file of [persistedReceiptId], as the server holds it. */
    val receipt = createSingleEvent<ApiReceiptParams>()

    fun loadReceipt() = receipt.launchWithUser(viewModelScope) { userInfo, _ -> loadImage(userInfo) }

    companion object
}
