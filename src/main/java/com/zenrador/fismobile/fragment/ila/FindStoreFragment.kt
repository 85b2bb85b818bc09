/*
 * Lets the user search for stores by a typed ZIP-style query or by the device's last known
 * location, and sends both kinds of search through a StoreLocatorViewModel that is shared with the
 * list screen. On resume, it reads the location if the location provider is enabled. Otherwise it
 * asks for location permissions, at most once per fragment instance, and only when the session
 * settings allow tracking. A successful search stores the result as the selected store and then
 * moves to the list fragment, which reads that same shared state. The binding exists only between
 * view creation and view destruction.
 */
package com.zenrador.fismobile.fragment.ila

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.flex.fismobile.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import productsearch.viewmodel.StoreLocatorViewModel
import productsearch.viewmodel.searchByLocation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.databinding.FindStoreFragmentBinding
import logging.AppLogger
import app.click.ErrorFormatter
import app.login.LocationProvider
import analytics.AnalyticsEvents
import analytics.ConditionsEvent
import app.extensions.ObservableString
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.login.ParametersProvider
import app.ui.FindStoreClickListener

class FindStoreFragment : Fragment() {

    private val storeLocatorViewModel: StoreLocatorViewModel by sharedViewModel()

    /**
     * Request code sent with the permission prompt raised by requestLocation.
     */
    private val permissionRequestCode = 1
    private var binding: FindStoreFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes sure a bundle exists, so that onResume can use requireArguments to keep its
        // "already asked" flag there, which is saved along with the fragment's state.
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binder = FindStoreFragmentBinding.inflate(inflater, container, false)
        binding = binder
        binder.viewModel = viewModel()
        return binder.root
    }

    override fun onDestroyView() {
        // Every later use of the binding goes through ?. calls, so touching the view after this
        // point does nothing and the destroyed view is not kept alive.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (locationProvider.isEnabled()) {
            requestLocation()
        } else {
            // The prompt appears only if it hasn't been shown before and the session's settings
            // enable tracking; setting the flag afterwards stops a later onResume, such as the one
            // after the dialog closes, from asking again.
            if (!requireArguments().getBoolean(locationPermissionRequestedKey, false) &&
                sessionProvider.currentSession?.locationTrackingEnabled == true
            ) {
                ActivityCompat.requestPermissions(
                    requireBaseActivity(),
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    802
                )
                requireArguments().putBoolean(locationPermissionRequestedKey, true)
            }
        }
    }

    // Asks for location permissions if neither is granted, otherwise reads the last known location
    fun requestLocation() {
        // The prompt appears only when both permissions are denied; either fine or coarse alone is
        // enough to read the location.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                permissionRequestCode
            )
        } else {
            // A failed task, or a null last location (no cached fix), ends quietly with no search.
            fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result?.let { location ->
                        viewModel().searchByLocation(location.latitude, location.longitude)
                    }
                }
            }
        }
    }

    /**
     * Assigned in onViewCreated, which runs before onResume, so requestLocation always finds it
     * initialised.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any earlier query every time the view is rebuilt.
        viewModel().searchQuery.value.set("")
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        requireBaseActivity().permissionViewModel.sendPlainEvent(AnalyticsEvents.FIND_STORE_SCREEN)
        // Runs the typed search; its result moves on to the list through the observer below.
        binding?.findStoreButton?.setOnClickListener(FindStoreClickListener(this, 1))
        binding?.backButton?.setOnClickListener {
            navigateUnlessCurrent(R.id.action_popBackStack)

        }
        binding?.zipCodeEditText?.let {
            // Accepts only digits and hyphens, so something like "12345-6789" can be typed but
            // letters cannot.
            it.keyListener = DigitsKeyListener.getInstance("1234567890-")
            ObservableString.bindEditText(viewModel().searchQuery, it)
        }
        binding?.useLocationButton?.setOnClickListener {
            requestLocation()
        }
        // The success handler sets selectedStore before navigating, because FindStoreListFragment
        // reads it once when its own view is created; loading and completion only show and hide
        // the spinner, and errors are only logged.
        viewModel().findStoreResults.observe(viewLifecycleOwner, onSuccess = { store ->
            viewModel().selectedStore.set(store)
            navigateUnlessCurrent(R.id.find_store_list_fragment)
            requireBaseActivity().permissionViewModel.trackGeneric(
                AnalyticsEvents.FIND_STORE_RESULTS, ConditionsEvent(listOf(store.toString()), 0)
            )
        }, onLoading = requireBaseActivity()::showSpinner, onComplete = requireBaseActivity()::hideSpinner, onError = { throwable ->
            AppLogger.error(
                this@FindStoreFragment, ErrorFormatter.format(
                    requireBaseActivity(), throwable, null, "Error during search of pharmacies: ", throwable
                )
            )
        })
    }

    /**
     * Its isEnabled flag decides in onResume whether to read the location or ask for permission.
     */
    val locationProvider: LocationProvider by inject()
    val locationPermissionRequestedKey = "isLocationPermissionRequested"

    /**
     * The signed-in session, whose settings say whether location tracking is on.
     */
    private val sessionProvider: ParametersProvider by inject()

    private fun viewModel() = storeLocatorViewModel

    fun getViewModel() = storeLocatorViewModel
}
