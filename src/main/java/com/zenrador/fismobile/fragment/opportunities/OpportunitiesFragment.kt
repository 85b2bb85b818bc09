/*
 * The member's opportunities (suggestions such as adding a mobile number or a high-yield
 * account), as the server lists them for the notification center. The counter above the list
 * shows how many there are; the empty view replaces the list when there are none. The list and
 * the counter are filled by the alerts observer (SwitchObserver 12) from the activity's
 * NotificationCenterViewModel; opening the screen loads it again. Tapping an opportunity opens it
 * through the view model (OpportunityAdapter rows).
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.SwitchObserver
import app.databinding.FragmentOpportunitiesBinding
import app.notificationcenter.NotificationCenterViewModel
import app.opportunity.OpportunityAdapter
import com.flex.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OpportunitiesFragment : Fragment() {

    /** Set between onCreateView and onDestroyView; the alerts observer fills the list through it. */
    @JvmField
    var binding: FragmentOpportunitiesBinding? = null

    val viewModel: NotificationCenterViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentOpportunitiesBinding>(
            inflater, R.layout.fragment_opportunities, container, false
        )
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.opportunitiesList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = OpportunityAdapter(viewModel, 0, requireContext())
        }
        viewModel.alertsInfo.observe(viewLifecycleOwner, SwitchObserver(12, this))
        viewModel.refresh()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The opportunities counter (its number view is the counter itself), or null without a view. */
    fun getCounterView(): TextView? = view?.findViewById(R.id.opportunities_number)
}
