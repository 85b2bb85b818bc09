/*
 * Builds the dependent entry screen that subclasses specialise by supplying the form model and its
 * setup. On view creation it inflates the data-bound layout, hands it the subclass's form model,
 * asks the activity-shared profile model to load, and copies each loaded profile into the form. It
 * then ties every text input to its observable field on the form's dependent editor and attaches
 * click listeners to the pickers, the DOB/SSN container and the save button. Analytics events go
 * out when validation errors appear and when the form model runs its pending job.
 */
package app.dependents.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker2
import app.databinding.FragmentAddDependentBinding
import app.extensions.ObservableString
import app.extensions.requireBaseActivity
import app.listeners.FragmentCallback
import app.listeners.FragmentClickListener
import app.profile.ContributionPreviewViewModel
import app.profile.ProfileViewModel
import com.flex.fismobile.R
import features.FeatureFlag
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Base Fragment on which a user can enter the data of a dependent
 */
abstract class DatePickerFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why the setup code reaches
     * the views through safe calls.
     */
    var binding: FragmentAddDependentBinding? = null
    // Shared with the hosting activity
    val viewModel: ProfileViewModel by sharedViewModel()
    /**
     * Created once per fragment instance and holds the time the fragment was constructed until
     * something changes it.
     */
    val calendar = Calendar.getInstance()

    /**
     * Called repeatedly during view setup. The binding, the profile copy, the field bindings and
     * the observers act on one form only if every call returns the same model.
     */
    abstract fun getFormModel(): ContributionPreviewViewModel
    abstract fun initializeForm()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container (false), because the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_dependent, container, false)
        binding!!.formModel = getFormModel()
        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the reference to the destroyed view hierarchy, since the fragment instance can
        // outlive its view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null profile value is skipped, leaving any profile already on the form untouched. The
        // extra arguments hook the activity's spinner and API error display to the profile data.
        viewModel.load()
        viewModel.profileUser.observe(viewLifecycleOwner, {
            if (it != null) {
                getFormModel().profile = it
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) {
            requireBaseActivity().showApiError(it, null)
        }

        val form = getFormModel().dependentEditor
        // Each call ties one observable field on the dependent editor to its input view. The
        // binding is set here because onViewCreated runs after onCreateView.
        ObservableString.bindEditText(form.firstName, binding?.firstNameInput)
        ObservableString.bindEditText(form.initial, binding?.initialInput)
        ObservableString.bindEditText(form.lastName, binding?.lastNameInput)
        ObservableString.bindEditText(form.ssn, binding?.ssnInput)
        ObservableString.bindEditText(form.phone, binding?.phoneInput)
        ObservableString.bindEditText(form.city, binding?.cityInput)
        ObservableString.bindEditText(form.zip, binding?.zipInput)
        ObservableString.bindEditText(form.address, binding?.addressInput)
        ObservableString.bindEditText(form.addressLine2, binding?.addressLine2Input)
        ObservableString.bindEditText(form.shippingAddress, binding?.shippingAddressInput)
        ObservableString.bindEditText(form.shippingAddress2, binding?.shippingAddress2Input)
        ObservableString.bindEditText(form.shippingZip, binding?.shippingZipInput)
        ObservableString.bindEditText(form.shippingCity, binding?.shippingCityInput)

        // The integer selects which control a listener instance handles, so the same number means
        // different controls in DependentPickerListener and DependentFormListener.
        binding?.genderPicker?.setOnClickListener(DependentPickerListener(this, 0))
        binding?.birthDateInput?.setOnClickListener(DependentFormListener(this, 0))
        binding?.relationshipPicker?.setOnClickListener(DependentPickerListener(this, 1))
        binding?.stateButton?.setOnClickListener(DependentFormListener(this, 1))
        // The DOB row and the DOB/SSN container read the same feature flag, so they agree on
        // whether these fields are required.
        binding?.dobRow?.required = viewModel.featureFlags.isEnabled(FeatureFlag.RequireDependentDOBSSN)
        binding?.dobSsnContainer?.setRequired(viewModel.featureFlags.isEnabled(FeatureFlag.RequireDependentDOBSSN))
        binding?.shippingZipPicker?.setOnClickListener(DependentPickerListener(this, 2))

        val fragmentCallback = FragmentCallback(this, 1)
        // The callback is built once with this fragment and passed into the click listener
        // together with its own fixed code.
        binding?.dobSsnContainer?.setOnClickListener(FragmentClickListener(this, 9, fragmentCallback))
        binding?.saveButton?.setOnClickListener(DependentFormListener(this, 2))
        // Only emissions carrying at least one error message produce an analytics event; an
        // error-free result sends nothing.
        getFormModel().validationErrors.observe(viewLifecycleOwner, { next ->
            if (next.anyErrorMessages()) {
                AnalyticsTracker2.sendPlainEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.ADD_DEPENDENT_ERROR)
            }
        })
        // Stored on the form model rather than run here, so the add-dependent event is sent only
        // when the model invokes this job.
        getFormModel().pendingJob = {
            AnalyticsTracker2.sendPlainEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.ADD_DEPENDENT)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
