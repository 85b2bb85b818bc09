package com.zenrador.fismobile.fragment.zenvilio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentAddPrescriptionBinding
import app.extensions.ensureNetwork
import app.extensions.requireBaseActivity
import app.zenvilio.PrescriptionFormMode
import app.zenvilio.PrescriptionViewModel
import com.flex.fismobile.R
import injection.getViewModel

/**
 * The medicine cabinet's prescription form (add_prescription_fragment): the drug picked in the
 * search, with the price paid, the days supply and whether it is generic. Saving adds the
 * prescription (or changes it, in MODIFY mode) on the server and goes back to the medicine
 * cabinet, which shows the stored list. The save button is enabled only for a price and days
 * above zero (the form's rule).
 */
class AddPrescriptionFragment : Fragment() {

    private var binding: FragmentAddPrescriptionBinding? = null

    val viewModel: PrescriptionViewModel by lazy {
        getViewModel(this, PrescriptionViewModel::class, { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) })
    }

    private val onSubmitEnabledChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding?.saveButton?.isEnabled = viewModel.prescriptionForm.isSubmitEnabled.get()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddPrescriptionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        viewModel.prescriptionForm.isSubmitEnabled.removeOnPropertyChangedCallback(onSubmitEnabledChanged)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = viewModel.prescriptionForm
        binding?.apply {
            val drug = form.prescriptionDrug.get()
            drugName.text = listOfNotNull(drug?.drugName ?: drug?.productName, drug?.strength).joinToString(" ")
            if (form.prescriptionPrice.get() > 0.0) priceInput.setText(form.prescriptionPrice.get().toString())
            daysInput.setText(form.prescriptionDays.get())
            genericCheckbox.isChecked = form.isGenericDrug.get()
            priceInput.doAfterTextChanged { form.prescriptionPrice.set(it?.toString()?.toDoubleOrNull() ?: 0.0) }
            daysInput.doAfterTextChanged { form.prescriptionDays.set(it?.toString()) }
            genericCheckbox.setOnCheckedChangeListener { _, checked -> form.isGenericDrug.set(checked) }
            saveButton.isEnabled = form.isSubmitEnabled.get()
            // ClickRouter's case 27, which is not in the build yet.
            saveButton.setOnClickListener {
                if (!ensureNetwork(requireContext())) return@setOnClickListener
                val prescription = form.toPrescription() ?: return@setOnClickListener
                when (form.actionMode) {
                    PrescriptionFormMode.ADD -> viewModel.addPrescription(prescription)
                    PrescriptionFormMode.MODIFY -> viewModel.updatePrescription(prescription)
                    else -> {}
                }
            }
        }
        form.isSubmitEnabled.addOnPropertyChangedCallback(onSubmitEnabledChanged)

        viewModel.prescriptionRequest.observe(viewLifecycleOwner,
            onSuccess = { findNavController().popBackStack(R.id.medicine_cabinet_fragment, false) },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) })
    }
}
