package adapter

import android.content.Context
import com.flex.fismobile.R
import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData
import ui.DocumentListAdapter

/**
 * The tax forms of a plan year of an earlier (re-associated) account, one row each. Tapping a row
 * hands its position to the listener, which opens that form.
 */
class TaxFormsAdapter : DocumentListAdapter<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo>() {

    interface Listener {
        fun loadFormsForPosition(position: Int)
    }

    var listener: Listener? = null

    override fun title(context: Context, item: ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo): String =
        context.getString(R.string.tax_form_item_title, item.accountHolderFormKey)

    override fun onItemSelected(position: Int) {
        listener?.loadFormsForPosition(position)
    }
}
