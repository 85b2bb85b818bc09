/*
 * Lists the merchant locations of the store chosen on the search screen, read once from the shared
 * StoreLocatorViewModel when the view is created. A non-empty list fills the adapter and shows the
 * recycler, while an empty one shows emptyView instead; both cases send a FIND_STORE_RESULTS
 * event. Tapping a row hands its address to LinkUtils, which asks for confirmation before opening
 * it.
 */
package com.zenrador.fismobile.fragment.ila

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.flex.fismobile.R
import productsearch.viewmodel.StoreLocatorViewModel
import app.ui.StoreLocationAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.databinding.FindStoreListFragmentBinding
import analytics.AnalyticsEvents
import analytics.ConditionsEvent
import app.extensions.LinkUtils
import app.extensions.requireBaseActivity

class FindStoreListFragment : Fragment(), StoreLocationAdapter.OnStoreSelectedListener {
    private val viewModel: StoreLocatorViewModel by sharedViewModel()
    private var binding: FindStoreListFragmentBinding? = null

    /**
     * Called by StoreLocationAdapter with the address string of the tapped row.
     */
    override fun onStoreSelected(address: String) {
        LinkUtils.confirmOpenLink(requireBaseActivity(), address)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binder = FindStoreListFragmentBinding.inflate(inflater, container, false)
        binding = binder
        binder.viewModel = viewModel
        return binder.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBaseActivity().permissionViewModel.sendPlainEvent(AnalyticsEvents.FIND_STORE_LIST_SCREEN)
        val recyclerView = binding?.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        val adapter = StoreLocationAdapter().apply { listener = this@FindStoreListFragment }
        recyclerView?.adapter = adapter
        // Read only at view creation; later changes to selectedStore show up only after the view
        // is rebuilt.
        val merchantLocations = viewModel.selectedStore.get()?.merchantLocations
        // A list with one or more entries goes to the results branch, and an empty list goes to
        // the else branch.
        if (merchantLocations != null && merchantLocations.size > 0) {
            val AnalyticsEvents = AnalyticsEvents.FIND_STORE_RESULTS
            // The whole location list is turned into a single string and sent as one condition
            // entry.
            val list = listOf(merchantLocations.toString())
            requireBaseActivity().permissionViewModel.trackGeneric(
                AnalyticsEvents, ConditionsEvent(list)
            )
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.emptyView?.visibility = View.GONE
            viewModel.errorMessage.set(getString(R.string.findstore_message))
            binding?.recyclerView?.adapter = adapter
            // The locations are assigned first and then refresh is called so the adapter redraws
            // with them.
            adapter.locations = merchantLocations
            adapter.refresh()
        } else {
            // An empty condition list records that the search returned no locations.
            requireBaseActivity().permissionViewModel.trackGeneric(
                AnalyticsEvents.FIND_STORE_RESULTS, ConditionsEvent(listOf<String>())
            )
            // Cleared here, while the results branch sets it to the findstore_message text.
            viewModel.errorMessage.set("")
            binding?.recyclerView?.visibility = View.GONE
            binding?.emptyView?.visibility = View.VISIBLE
        }
    }


}
