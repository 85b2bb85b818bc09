/*
 * Lets the user add a primary or secondary beneficiary, or edit an existing one, through a form
 * whose values live in a shared ViewBeneficiariesViewModel. onViewCreated picks add or edit mode
 * from the view model's viewState and fills formState from the navigation argument when editing.
 * It then binds the inputs to formState and wires the buttons and pickers to view model actions.
 * It observes profile, errors, save, dependent-list and dependent-profile streams, and each
 * observer writes its result back into formState or the views. onDestroyView clears formState,
 * because the view model outlives this view.
 */
package com.zenrador.fismobile.fragment.account

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import app.measurement.AppUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import features.FeatureFlag
import p2.formatDate
import p2.parseDate
import databinding.FragmentAddBeneficiaryBinding
import accounts.details.AddBeneficiaryFragmentArgs
import account.ViewBeneficiariesViewModel
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker2
import app.profile.ProfileViewModel
import app.extensions.AccountNumberMask
import app.extensions.ObservableString
import app.extensions.LocalizedStrings
import app.extensions.requireBaseActivity
import java.util.Calendar

class AddBeneficiaryFragment : Fragment() {

    /**
     * Starts at the current date and keeps the last picked date, which seeds the picker's initial
     * year, month and day.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Set to 1 for primary or 2 for secondary when adding, and left at 0 when editing; it is
     * passed unchanged to onSavePressed.
     */
    private var beneficiaryType: Int = 0
    /**
     * Only non-null between onCreateView and onDestroyView, so every use is null-safe.
     */
    private var binding: FragmentAddBeneficiaryBinding? = null
    private var beneficiary: ViewBeneficiaries? = null
    private val navArgs: AddBeneficiaryFragmentArgs by navArgs()
    private val viewModel: ViewBeneficiariesViewModel by sharedViewModel()
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, viewBinding: Bundle?): View {
        val binding = FragmentAddBeneficiaryBinding.inflate(inflater, container, false).apply {
            // Gives the layout's data binding the shared view model.
            viewModel = this@AddBeneficiaryFragment.viewModel
        }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The view model is shared, so the form is reset here; otherwise a later add would start
        // with this screen's values.
        viewModel.formState.apply {
            firstName.value.set("")
            lastName.value.set("")
            relationship = null
            birthDate = null
            ssn.value.set("")
            address1.value.set("")
            address2.value.set("")
            city.value.set("")
            state = ""
            zip.value.set("")
            suffix = ""
            subtitle = ""
        }
        viewModel.onDismiss = {}
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, viewBinding: Bundle?) {
        super.onViewCreated(view, viewBinding)

        // Clears any loading flag left over from the previous screen before the mode is chosen.
        viewModel.viewState.value?.apply {
            isLoading = false
        }

        // Add mode is chosen by the caller through viewState; anything other than true, including
        // a null state, falls into edit mode.
        if(viewModel.viewState.value?.isAdding == true) {
            viewModel.viewState.value?.apply {
                isEditing = false
            }
            if(viewModel.viewState.value?.isPrimary == true) {
                binding?.toolbar?.setTitle(LocalizedStrings.getLanguageString("primary"))
                beneficiaryType = 1
            }else{
                binding?.toolbar?.setTitle(LocalizedStrings.getLanguageString("secondary"))
                beneficiaryType = 2
            }
        }else{
            viewModel.viewState.value?.apply {
                isEditing = true
            }
            // Only edit mode reads the argument, so in add mode beneficiary stays null.
            beneficiary = navArgs.viewBeneficiaries
            binding?.toolbar?.setTitle(LocalizedStrings.getLanguageString("str_edit_beneficiary"))
            // A stored name of the form "Last,First" is split on commas, so "Doe,Jane" gives first
            // name "Jane" and last name "Doe". Spaces are not trimmed, and parts after a second
            // comma are dropped. A name without a comma goes wholly into the first name.
            if(beneficiary?.beneficiaryName?.contains(",") == true) {
                viewModel.formState.firstName.value.set(beneficiary?.beneficiaryName?.split(",")?.get(1) ?: "")
                viewModel.formState.lastName.value.set(beneficiary?.beneficiaryName?.split(",")?.get(0) ?: "")
            }else{
                viewModel.formState.firstName.value.set(beneficiary?.beneficiaryName)
            }
            viewModel.formState.apply {
                // Maps the stored relation text to the enum by comparing it with localized
                // strings. Both spouse strings map to one value, and any unmatched text becomes
                // OTHER.
                relationship = when (beneficiary?.applicantRelation) {
                    LocalizedStrings.getLanguageString("dependent_relation_spouse_or_common_law_spouse"),
                    LocalizedStrings.getLanguageString("relation_spouse_or_common_law_spouse") -> EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE
                    LocalizedStrings.getLanguageString("dependent_relation_child") -> EmployeeRelationEnum.CHILD
                    LocalizedStrings.getLanguageString("dependent_relation_domestic_partner") -> EmployeeRelationEnum.DOMESTIC_PARTNER
                    LocalizedStrings.getLanguageString("dependent_relation_estate") -> EmployeeRelationEnum.ESTATE
                    else -> EmployeeRelationEnum.OTHER
                }
            }
            viewModel.formState.apply {
                birthDate = beneficiary?.birthDte.parseDate()
            }
            // Only a masked form of the stored SSN is put in the form, showing its last four
            // characters.
            viewModel.formState.ssn.value.set(LocalizedStrings.maskAllButLastFour(beneficiary?.beneficiarySsn))
            viewModel.formState.address1.value.set(beneficiary?.addr1)
            viewModel.formState.address2.value.set(beneficiary?.addr2)
            viewModel.formState.city.value.set(beneficiary?.city)
            // A beneficiary with no state leaves the state empty.
            viewModel.formState.state = beneficiary?.state ?: ""
            viewModel.formState.zip.value.set(beneficiary?.zip)

            // In edit mode the SSN field cannot take focus or show a cursor, and its background is
            // removed, so it reads as fixed text.
            binding?.ssnInput?.isFocusable = false
            binding?.ssnInput?.isCursorVisible = false
            binding?.ssnInput?.background  = null
        }

        /* Load the current user's profile */
        profileViewModel.loadProfile()
        // Stores the loaded profile on the view model, and a null response leaves the previous
        // value in place. A failure shows the API error.
        profileViewModel.profile.observe(viewLifecycleOwner, { response ->
            if (response != null) {
                viewModel.profileUser = response
            }
        }, onLoading = requireBaseActivity()::showSpinner, onComplete = requireBaseActivity()::hideSpinner) { apiException ->
            requireBaseActivity().showApiError(apiException, null)
        }

        // Copies the picked date into calendar, so the next picker opens on it, then stores it in
        // formState and shows it formatted.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            viewModel.formState.birthDate = calendar.time
            binding?.birthDateInput?.text = calendar.time.formatDate()
        }

        // Keep the form fields and their inputs in sync
        viewModel.formState.apply {
            // Keeps each form field and its input in step in both directions.
            ObservableString.bindEditText(firstName, binding?.firstNameInput)
            ObservableString.bindEditText(lastName, binding?.lastNameInput)
            ObservableString.bindEditText(ssn, binding?.ssnInput)
            ObservableString.bindEditText(city, binding?.cityInput)
            ObservableString.bindEditText(zip, binding?.zipInput)
            ObservableString.bindEditText(address1, binding?.address1Input)
            ObservableString.bindEditText(address2, binding?.address2Input)
        }

        // Matches only the exact text "Estate", case-sensitively. It is false in add mode, where
        // beneficiary is null, and then the relationship row stays usable.
        if(beneficiary?.applicantRelation.equals("Estate", false)) {
            binding?.relationshipRow?.isEnabled = false
            binding?.relationshipRow?.arrowVisible = false
        }

        binding?.relationshipRow?.setOnClickListener {
            viewModel.openRelationshipDialog()
        }
        // The relationships to choose from, each with its code; the choice goes into formState and the row.
        viewModel.relationshipDialogEvent.observe(viewLifecycleOwner) {
            val choices = listOf(EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE to "dependent_relation_spouse_or_common_law_spouse",
                EmployeeRelationEnum.CHILD to "dependent_relation_child", EmployeeRelationEnum.DOMESTIC_PARTNER to "dependent_relation_domestic_partner")
                .map { Pair(it.first.value.toString(), LocalizedStrings.getLanguageString(it.second)) }
            AppUtils.showChoiceDialog(this, LocalizedStrings.getLanguageString("add_dependents_relationship"), choices,
                choices.firstOrNull { it.first == viewModel.formState.relationship?.value?.toString() }).selectedItem.observe(viewLifecycleOwner) { chosen ->
                if (chosen != null) {
                    viewModel.formState.relationship = EmployeeRelationEnum.fromInt((chosen.first as String).toInt())
                    viewModel.formState.notifyPropertyChanged(12)
                    binding?.relationshipRow?.setLabel(chosen.second)
                }
            }
        }

        binding?.deleteButton?.setOnClickListener {
            viewModel.onDeletePressed()
        }
        // A deleted beneficiary closes the form, as a saved one does (the page lists anew when it shows again).
        viewModel.deleteEvent.observe(viewLifecycleOwner, onSuccess = { AddBeneficiaryHandler(this).invoke(it) }, onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner, onError = { requireBaseActivity().showApiError(it, null) })


        // Birth date and SSN are marked required only when the RequireDependentDOBSSN feature flag
        // is on.
        binding?.birthDateInputRow?.setRequired(profileViewModel.features.isEnabled(FeatureFlag.RequireDependentDOBSSN))
        binding?.ssnContainer?.setRequired(profileViewModel.features.isEnabled(FeatureFlag.RequireDependentDOBSSN))

        binding?.birthDateRow?.setOnClickListener {
            openDatePicker(dateSetListener)
        }

        binding?.saveButton?.setOnClickListener {
            viewModel.onSavePressed(beneficiaryType)
        }

        // The error list is read by position: 0 is first name, 1 is last name and 2 is SSN.
        viewModel.errors.observe(viewLifecycleOwner) { errors ->
            binding?.apply {
                firstNameContainer.displayError(errors.value.getByPosition<String?>(0))
                lastNameContainer.displayError(errors.value.getByPosition<String?>(1))
                ssnContainer.displayError(errors.value.getByPosition<String?>(2))
            }
        }

        // The view model calls this hook on dismissal, and here it only sends an analytics event.
        viewModel.onDismiss = {
            AnalyticsTracker2.sendPlainEvent(
                requireBaseActivity().permissionViewModel,
                AnalyticsEvents.BENEFICIARY_DISMISSED
            )
        }
        // On a successful save it shows a dialog whose message depends on whether the screen was
        // adding or updating.
        viewModel.saveEvent.observe(viewLifecycleOwner, { _ ->
            AppUtils.showDefaultDialog(
                this,
                if (viewModel.viewState.value?.isAdding == true) LocalizedStrings.getLanguageString("beneficiary_added_successfully") else LocalizedStrings.getLanguageString("beneficiary_updated_successfully"),
                LocalizedStrings.getLanguageString("change_password_success"),
                AddBeneficiaryHandler(this), 0
            )

        }, onLoading = requireBaseActivity()::showSpinner, onComplete = requireBaseActivity()::hideSpinner, onError = { apiException ->
            requireBaseActivity().showApiError(apiException, null)
        })

        // Runs only when the binding exists. The SSN shows masked while the field is unfocused and
        // unmasked while it has focus.
        listOfNotNull(binding?.ssnInput).forEach { editText ->
            editText.hint = null
            editText.transformationMethod = AccountNumberMask.instance
            editText.setOnFocusChangeListener { _, hasFocus ->
                editText.transformationMethod = if (hasFocus) null else AccountNumberMask.instance
            }
        }

        // With dependents present, a "None" entry is put first so the user can pick no dependent;
        // the real dependents follow it. An empty or null list, or a failure, marks the view model
        // empty.
        viewModel.dependents.observe(viewLifecycleOwner, { dependents ->
            val updatedDepedents: MutableList<Dependent?> = mutableListOf()
            if (!dependents.isNullOrEmpty()) {
                viewModel.setEmpty(false)
                // Leading "None" entry so that no dependent can be picked
                updatedDepedents.addAll(listOf(Dependent("0", 0, "", "", "", "None", "", "", "", EmployeeRelationEnum.OTHER, "")))
                updatedDepedents.addAll(dependents)
            } else {
                viewModel.setEmpty(true)
            }
            // The listener is replaced on every emission and captures that emission's list. With
            // no dependents the list is empty and a tap does nothing.
            binding?.dependentPicker?.setOnClickListener {
                if (updatedDepedents.isNotEmpty()) {
                    BottomDependentsSheetFragment(updatedDepedents) { index ->
                        viewModel.selectedDependentIndex = index
                    }.show(parentFragmentManager, BottomDependentsSheetFragment.TAG)
                }
            }
        }, onLoading = requireBaseActivity()::showSpinner, onComplete = requireBaseActivity()::hideSpinner, onError = { apiException ->
            requireBaseActivity().showApiError(apiException, null)
            viewModel.setEmpty(true)
        })

        // A null dependent profile clears the name, suffix and relationship and re-enables every
        // field. A non-null one fills the name and builds the suffix from first and last name.
        viewModel.dependentProfile.observe(viewLifecycleOwner, { response ->

            viewModel.formState.apply {
                if (response == null) {
                    suffix = ""
                    firstName.value.set("")
                    lastName.value.set("")
                    relationship = null
                    viewModel.viewState.value?.isFirstNameDisabled = false
                    viewModel.viewState.value?.isLastNameDisabled = false
                    viewModel.viewState.value?.isRelationshipDisabled = false
                    viewModel.viewState.value?.isAddressDisabled = false
                    viewModel.viewState.value?.isBirthDateDisabled = false
                    viewModel.viewState.value?.isSsnDisabled = false
                } else {
                    suffix = "${response.firstName} ${response.lastName}"
                    firstName.value.set(response.firstName)
                    lastName.value.set(response.lastName)
                    // Relationship codes map 1 to spouse, 2 to child and 3 to domestic partner;
                    // any other code becomes OTHER.
                    relationship = when (response.relationship) {
                        1 -> EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE
                        2 -> EmployeeRelationEnum.CHILD
                        3 -> EmployeeRelationEnum.DOMESTIC_PARTNER
                        else -> EmployeeRelationEnum.OTHER
                    }
                }
            }

            // Address, SSN and state are set in both cases, and each becomes empty when the
            // profile is null.
            viewModel.formState.apply {
                ssn.value.set(response?.dependentSSN ?: "")
                address1.value.set(response?.addressLine1 ?: "")
                address2.value.set(response?.addressLine2 ?: "")
                city.value.set(response?.city ?: "")
                state = response?.state ?: ""
                zip.value.set(response?.zip ?: "")
            }
            viewModel.formState.apply {
                birthDate = response?.birthDate.parseDate()
            }
            // The birth date label is refreshed by hand, showing blank when the profile's date is
            // missing or unparsed.
            binding?.birthDateInput?.text = viewModel.formState.birthDate?.formatDate() ?: ""
        }, onLoading = requireBaseActivity()::showSpinner, onComplete = requireBaseActivity()::hideSpinner, onError = { apiException ->
            requireBaseActivity().showApiError(apiException, null)
        })
    }

    /**
     * Opens on the date held in calendar, and the listener defaults to null.
     */
    private fun openDatePicker(listener: DatePickerDialog.OnDateSetListener? = null) {
        DatePickerDialog(
            requireContext(),
            listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    companion object {
        /** The kind of PasswordVisibilityFocusListener's masking switch for this form (case 0). */
        const val DEFAULT_INDEX = 0
    }
}
