package accounts.details

import android.view.View
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo

/**
 * A row of the interval list on the account details page: kind 0 (the only one) hands the row's
 * tracker to the adapter's listener, which shows that interval; without a listener the click is
 * ignored.
 */
class SpendingInfoClickListener(
    private val adapter: AccountDetailsFragment.SpendingInfoAdapter,
    private val kind: Int,
    private val info: ApiIntervalTrackerInfo?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> adapter.listener?.onIntervalInfoChanged(info)
        }
    }
}
