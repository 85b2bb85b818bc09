package ui

import android.content.Context
import com.flex.fismobile.R
import com.zenrador.fismobile.api.model.TaxFormInfoData

/**
 * The tax forms of one account, one row each. Tapping a row asks the callback to download that
 * form, by its position in items.
 */
class SyreVoAdapter : DocumentListAdapter<TaxFormInfoData.TaxFormInfo>() {

    interface Callback {
        fun downloadTaxForm(position: Int)
    }

    var callback: Callback? = null

    override fun title(context: Context, item: TaxFormInfoData.TaxFormInfo): String =
        context.getString(R.string.tax_form_item_title, item.accountHolderFormKey)

    override fun onItemSelected(position: Int) {
        callback?.downloadTaxForm(position)
    }
}
