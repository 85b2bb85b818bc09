package app.statements

import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.api.model.StatementsInfoData

/**
 * The list of re-associated statements whose row clicks app.dialog.ItemClickListener hands to
 * [listener]. Nothing in the app lays out its rows yet, so it stays abstract.
 */
abstract class StatementsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var statements: List<StatementsInfoData.ReAssociatedStatementsInfo?>? = null
    @JvmField var listener: OptionsListener? = null

    interface OptionsListener {
        fun onStatementClicked(statementHistKey: Int, statementOptions: Int)
    }
}
