package expenses

import android.content.Context
import android.widget.ArrayAdapter
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The accounts the eligible expenses screen can show the expenses of (its filter spinner), each
 * by its name; the filter opens only when there is more than one to pick.
 */
class ExpenseSpinnerAdapter(context: Context, val items: List<Account>) :
    ArrayAdapter<String>(context, R.layout.spinner_row, items.map { it.displayHeader })
