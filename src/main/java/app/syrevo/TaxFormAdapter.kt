package app.syrevo

import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData

/**
 * The list of re-associated tax forms whose row clicks app.dialog.ItemClickListener hands to
 * [listener]. Nothing in the app lays out its rows yet, so it stays abstract.
 */
abstract class TaxFormAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var syreVo: List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo?>? = null
    @JvmField var listener: Listener? = null

    interface Listener {
        fun onTaxFormClicked(accountHolderFormKey: Int)
    }
}
