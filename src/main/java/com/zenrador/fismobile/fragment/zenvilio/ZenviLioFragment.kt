/*
 * The medicine cabinet: the participant's pharmacy, the search radius for pharmacies and the
 * prescriptions, loaded from the server when the view is created. The buttons go through the
 * medicine cabinet handlers: the pharmacy button opens the pharmacy name search (add or edit), the
 * radius button opens the radius picker whose choice is stored on the participant, the add button
 * opens the drug search for a new prescription, and a prescription row opens its details. Shown
 * as an onboarding step (in the onboarding activity), the done button finishes the step.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker2
import app.databinding.FragmentZenviLioBinding
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import app.extensions.setVisibleIf
import app.login.LocationProvider
import app.viewmodel.drug.DrugsViewModel
import app.zenvilio.PrescriptionViewModel
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import databinding.PrescriptionItemBinding
import injection.getViewModel
import onboarding.ReimbursementViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.zenvilio.handlers.ZenviLioActionClickListener
import ui.zenvilio.handlers.ZenviLioClickListener

class ZenviLioFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call.
     */
    var binding: FragmentZenviLioBinding? = null

    /**
     * Scoped to medicine_cabinet_graph, so the pharmacy search, the prescription screens and this
     * one share the participant.
     */
    private val prescriptionViewModel: PrescriptionViewModel by lazy {
        getViewModel(this, PrescriptionViewModel::class, { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) })
    }

    /**
     * The drug search of the medicine cabinet, scoped to the same graph as the drug type screens
     * opened under it.
     */
    val drugsViewModel: DrugsViewModel by lazy {
        getViewModel(this, DrugsViewModel::class, { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) })
    }

    /**
     * The onboarding steps; only used when the cabinet is shown in the onboarding activity.
     */
    private val onboardingViewModel: ReimbursementViewModel by sharedViewModel()

    val locationProvider: LocationProvider by inject()

    fun getViewModel(): PrescriptionViewModel = prescriptionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medicine_cabinet, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()
        viewModel.onboarding.set(activity is ActivityOnboarding)

        binding?.apply {
            prescriptionsList.layoutManager = LinearLayoutManager(requireContext())
            prescriptionsList.adapter = PrescriptionAdapter(viewModel)
            pharmacyButton.setOnClickListener(ZenviLioActionClickListener(this@ZenviLioFragment, 1))
            savingCardButton.setOnClickListener(ZenviLioActionClickListener(this@ZenviLioFragment, 2))
            doneButton.setOnClickListener(ZenviLioActionClickListener(this@ZenviLioFragment, 0))
            doneButton.setVisibleIf(viewModel.onboarding.get())
            locationButton.setOnClickListener(ZenviLioClickListener(this@ZenviLioFragment, 0))
            radiusButton.setOnClickListener(ZenviLioClickListener(this@ZenviLioFragment, 1))
            addPrescriptionButton.setOnClickListener(ZenviLioClickListener(this@ZenviLioFragment, 2))
        }

        // The participant as loaded, and as returned after the radius was stored.
        viewModel.participantRequest.observe(viewLifecycleOwner,
            onSuccess = { showParticipant(it) },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) })
        viewModel.searchRequest.observe(viewLifecycleOwner,
            onSuccess = { participant ->
                participant?.let { viewModel.participant.set(it) }
                showParticipant(participant)
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) })

        viewModel.loadParticipant()
    }

    /**
     * Shows the participant's pharmacy, radius (10 miles when none is set) and prescriptions, and
     * keeps the radius text the picker starts from.
     */
    private fun showParticipant(participant: DrugParticipant?) {
        val radius = (participant?.radius ?: DEFAULT_RADIUS).toString()
        getViewModel().radius.set(radius)
        binding?.apply {
            pharmacyName.text = participant?.pharmacy?.name
            pharmacyButton.setText(
                if (participant?.pharmacy != null) R.string.medicine_cabinet_add_pharmacy_title_edit
                else R.string.medicine_cabinet_add_pharmacy_title_add
            )
            radiusText.text = getString(R.string.medicine_cabinet_radius_template, radius)
            (prescriptionsList.adapter as? PrescriptionAdapter)?.setItems(participant?.prescriptions.orEmpty())
        }
    }

    /**
     * Completes the medicine cabinet step of onboarding.
     */
    fun finishOnboarding() {
        onboardingViewModel.complete(requireOnboardingActivity())
    }

    /**
     * Takes the device's newest location when the permission is granted; otherwise asks for it.
     */
    fun requestLocation() {
        if (locationProvider.isPermissionGranted()) {
            locationProvider.updateLocation()
        } else {
            ActivityCompat.requestPermissions(
                requireBaseActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_REQUEST_CODE
            )
        }
    }

    /**
     * A prescription row; a tap selects its prescription in viewModel and opens the details.
     */
    class PrescriptionHolder(val binding: PrescriptionItemBinding, @JvmField val viewModel: PrescriptionViewModel) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(prescription: Prescription) {
            binding.prescriptionName.text = prescription.drug?.drugName ?: prescription.drug?.productName
            binding.prescriptionStrength.text = prescription.drug?.strength
            itemView.setOnClickListener { view ->
                AnalyticsTracker2.logEvent(view.requireBaseActivity().analytics, AnalyticsEvents.PRESCRIPTION_SELECTED)
                viewModel.prescription = prescription
                view.requireBaseActivity().navigateTo(R.id.prescription_details_fragment)
            }
        }
    }

    private class PrescriptionAdapter(val viewModel: PrescriptionViewModel) : RecyclerView.Adapter<PrescriptionHolder>() {
        private var items: List<Prescription> = emptyList()

        fun setItems(prescriptions: List<Prescription>) {
            items = prescriptions
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionHolder =
            PrescriptionHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.prescription_item, parent, false),
                viewModel
            )

        override fun onBindViewHolder(holder: PrescriptionHolder, position: Int) = holder.bind(items[position])

        override fun getItemCount(): Int = items.size
    }

    private companion object {
        const val DEFAULT_RADIUS = 10
        const val LOCATION_REQUEST_CODE = 802
    }
}
