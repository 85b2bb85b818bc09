package accounts.details

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.DateFormats
import app.databinding.ViewPendingTransferItemBinding
import app.format.formatCurrency
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.account.PendingTransfer
import kotlin.math.absoluteValue

/**
 * The pending Devenir transfers of the investments page, one row each: the fund, the date it was
 * asked for and the amount moved into the investments.
 */
class PendingTransfersAdapter(
    private val activity: Activity,
    private val transfers: List<PendingTransfer>
) : RecyclerView.Adapter<PendingTransfersAdapter.TransferViewHolder>() {

    class TransferViewHolder(val binding: ViewPendingTransferItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = transfers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferViewHolder =
        TransferViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_pending_transfer_item, parent, false)
        )

    override fun onBindViewHolder(holder: TransferViewHolder, position: Int) {
        val transfer = transfers[position]
        holder.binding.transferFund.text = transfer.fundName.orEmpty()
        holder.binding.transferDate.text = DateFormats.format(transfer.transferDate)
        // The server gives deposits into the investments as negative cash amounts.
        holder.binding.transferAmount.text = (transfer.totalDepositAmount ?: 0.0).absoluteValue.formatCurrency()
    }
}
