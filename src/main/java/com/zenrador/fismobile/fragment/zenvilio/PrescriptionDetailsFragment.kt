package com.zenrador.fismobile.fragment.zenvilio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentPrescriptionDetailsBinding
import app.extensions.requireBaseActivity
import app.extensions.navigateUnlessCurrent
import app.zenvilio.PrescriptionFormMode
import app.zenvilio.PrescriptionViewModel
import com.flex.fismobile.R
import injection.getViewModel
import ui.zenvilio.handlers.PrescriptionDetailsClickListener

/**
 * One prescription of the medicine cabinet (prescription_details_fragment), the one the cabinet's
 * list put in the view model: its drug, price and days. It can be changed (the prescription form
 * in MODIFY mode), removed (on the server; the cabinet then shows the list without it) or its
 * prices compared in the drug price search.
 */
class PrescriptionDetailsFragment : Fragment() {

    private var binding: FragmentPrescriptionDetailsBinding? = null

    private val prescriptionViewModel: PrescriptionViewModel by lazy {
        getViewModel(this, PrescriptionViewModel::class, { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) })
    }

    fun getViewModel(): PrescriptionViewModel = prescriptionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPrescriptionDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prescription = prescriptionViewModel.prescription
        binding?.apply {
            prescriptionName.text = prescription?.drug?.drugName ?: prescription?.drug?.productName
            prescriptionStrength.text = prescription?.drug?.strength
            prescriptionSummary.text = prescription?.let {
                getString(R.string.medicine_cabinet_prescription_summary, String.format("%.2f", it.price ?: 0.0), it.days)
            }
            // ActionClickListener's case 25, which is not in the build yet: the form gets the
            // prescription (days as text, a missing price as 0.0, "Generic" in any case) to change it.
            editButton.setOnClickListener {
                prescription?.let {
                    prescriptionViewModel.prescriptionForm.apply {
                        actionMode = PrescriptionFormMode.MODIFY
                        prescriptionDrug.set(it.drug)
                        prescriptionDays.set("${it.days}")
                        prescriptionPrice.set(it.price ?: 0.0)
                        isGenericDrug.set(it.drug?.type?.equals("Generic", true) ?: false)
                        prescriptionId = it.id
                    }
                }
                navigateUnlessCurrent(R.id.add_prescription_fragment)
            }
            deleteButton.setOnClickListener(PrescriptionDetailsClickListener(this@PrescriptionDetailsFragment, 0))
            drugPricesButton.setOnClickListener(PrescriptionDetailsClickListener(this@PrescriptionDetailsFragment, 1))
        }

        // Once removed, back to the medicine cabinet, which loads the participant again.
        prescriptionViewModel.deleteTask.observe(viewLifecycleOwner,
            onSuccess = { findNavController().popBackStack(R.id.medicine_cabinet_fragment, false) },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) })
    }
}
