package app.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.zenrador.fismobile.repository.model.account.Account
import java.text.NumberFormat
import java.util.Locale

/**
 * The home screen's account pages, one per account: a text view with the account's name and its
 * balance. A tap on a page goes to [pageClickListener] (home's account-details handler, which reads
 * the shown page's account from [accounts]).
 */
class AccountPagerAdapter(private val pageClickListener: View.OnClickListener) : PagerAdapter() {

    @JvmField
    var accounts: List<Account> = emptyList()

    private val amountFormat = NumberFormat.getCurrencyInstance(Locale.US)

    override fun getCount(): Int = accounts.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun getItemPosition(item: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val account = accounts[position]
        val page = TextView(container.context)
        page.text = account.displayHeader + "\n" + amountFormat.format(account.balance)
        page.setOnClickListener(pageClickListener)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
