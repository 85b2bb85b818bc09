/*
 * Shows the base class's savings header inside a mail-order provider layout and makes the provider
 * view clickable. The binding is created in onCreateView, read by the inherited getters and
 * cleared in onDestroyView, so the getters return null outside that span.
 */
package app.savings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MailOrderProviderItemBinding

class MailOrderFragment : BaseSavingsFragment() {
  private var binding: MailOrderProviderItemBinding? = null

  override fun getOrderRecyclerView(): RecyclerView? = binding?.headerView?.orderRecyclerView
  override fun getTotalSavingsView(): TextView? = binding?.headerView?.totalSavingsView
  override fun getAnnualSavingsView(): TextView? = binding?.headerView?.annualSavingsView
  override fun getCurrentSavingView(): TextView? = binding?.headerView?.currentSavingView
  override fun getFutureSavingView(): TextView? = binding?.headerView?.futureSavingView

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // This must run before onViewCreated, because the base class resolves its views through this
    // binding.
    binding = MailOrderProviderItemBinding.inflate(inflater, container, false)
    return binding?.root!!
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A new ProviderClickListener is attached each time the view is created, after the base class
    // has filled the header.
    binding?.providerView?.setOnClickListener(ProviderClickListener())
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }
}
