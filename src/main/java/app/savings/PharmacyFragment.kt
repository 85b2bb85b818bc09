/*
 * Shows the base class's savings header on a pharmacy card and fills the card's footer with one
 * fixed sample pharmacy contact. onCreateView inflates the binding, the inherited getters read
 * their views from its header, and onDestroyView clears the binding again. onViewCreated first
 * runs the base population. It then writes the contact's fields and a distance line into the
 * footer and wires the action button to navigation.
 */
package app.savings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GoodbuyRxCardItemBinding
import app.extensions.LocalizedStrings
import app.extensions.replaceText
import injection.getViewModel
import app.viewmodel.PharmacyViewModel
import com.zenrador.fismobile.repository.model.pharmacy.PharmacyContact
import com.flex.fismobile.R

class PharmacyFragment : BaseSavingsFragment() {
  /**
   * This is non-null only between onCreateView and onDestroyView, which is why every access goes
   * through a safe call.
   */
  private var binding: GoodbuyRxCardItemBinding? = null

  private val pharmacyViewModel by lazy {
    getViewModel(this, PharmacyViewModel::class, null)
  }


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
    binding = GoodbuyRxCardItemBinding.inflate(inflater, container, false)
    // The binding was assigned on the previous line, so the assertion cannot fail here.
    return binding?.root!!
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The base class reads the header views through the getters, which works because the binding
    // was set in onCreateView.
    super.onViewCreated(view, savedInstanceState)
    // Creates the view model before the sample contact is shown
    pharmacyViewModel
    val provider = PharmacyContact(
      "Walgreens", "(760) 647-0716",
      "44840 Montrey Ave. Palm Desert, CA 92260"
    )
    binding?.footerView?.nameView?.text = provider.name
    binding?.footerView?.phoneView?.text = provider.phoneNumber
    binding?.footerView?.addressView?.text = provider.address
    binding?.footerView?.divider?.visibility = View.GONE
    // The fixed value 4.0 replaces the placeholder in the joined distance heading and subheading.
    binding?.footerView?.distanceView?.text =
      "${LocalizedStrings.getLanguageString("pharmacy_distance")}\n${LocalizedStrings.getLanguageString("pharmacy_distance_subvalue")}"
        .replaceText(getString(R.string.label_first_dynamic_string), "4.0")
    binding?.actionButton?.setOnClickListener {
      // findNavController needs this fragment to be hosted by a navigation host. A tap opens the
      // find_tests_nav_graph destination.
      findNavController().navigate(R.id.find_tests_nav_graph)
    }
  }

  companion object {
    const val INITIAL_POSITION = 0
  }
}
