/*
 * The notification center, reached from the home header's alert icon: the header counts the
 * member's alerts (the unread communications and active opportunities the server holds), the list
 * shows them, and the no-content layout replaces the list when there are none. The view model is
 * the activity's NotificationCenterViewModel (the one ActivityMain polls); opening the screen loads
 * it again.
 */
package com.zenrador.fismobile.fragment.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.SwitchObserver
import app.communications.CommunicationsViewModel
import app.databinding.FragmentNotificationCenterBinding
import app.notificationcenter.NotificationCenterViewModel
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NotificationCenterFragment : Fragment() {

    /** Set between onCreateView and onDestroyView; the alerts observer reads the header from it. */
    @JvmField
    var binding: FragmentNotificationCenterBinding? = null

    val viewModel: NotificationCenterViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentNotificationCenterBinding>(
            inflater, R.layout.fragment_notification_center, container, false
        )
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.list?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = CommunicationsViewModel(this@NotificationCenterFragment)
        }
        viewModel.alertsInfo.observe(viewLifecycleOwner, SwitchObserver(11, this))
        viewModel.notifications.observe(viewLifecycleOwner) { state -> showState(state) }
        viewModel.refresh()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The no-content layout shows only when there are neither communications nor opportunities;
     * the list always takes the opposite.
     */
    private fun showState(state: NotificationCenterViewModel.NotificationsState) {
        val binding = binding ?: return
        val showNoContent = state.communications.isEmpty() && state.opportunities.isEmpty()
        binding.noContentLayout.visibility = if (showNoContent) View.VISIBLE else View.GONE
        binding.list.visibility = if (showNoContent) View.GONE else View.VISIBLE
        (binding.list.adapter as? CommunicationsViewModel)?.let { adapter ->
            adapter.opportunities = state.opportunities
            adapter.communications = state.communications
            adapter.rebuildItems()
        }
    }

    /** Opens one communication on the message screen. */
    fun openMessage(item: CommunicationItem) {
        findNavController().navigate(R.id.message_fragment, bundleOf("message" to item))
    }

    /**
     * Opens the opportunity's own screen (the opportunities screen for a type without one); an
     * unread opportunity is marked read on the server.
     */
    fun openOpportunity(opportunity: Opportunity) {
        viewModel.openOpportunity(opportunity)
        findNavController().navigate(NotificationCenterViewModel.getScreenId(opportunity) ?: R.id.opportunities_fragment)
    }
}
