/*
 * The clicks of the add-dependent form (DatePickerFragment): the pickers of gender, relationship and
 * the shipping state (DependentPickerListener), and the birth date, the state and the save button
 * (DependentFormListener). The pickers store the choice in the form's dependent editor and tell
 * its listeners which property changed (the ids the form model's callback switches on); the save
 * checks every field, shows each field's first error and, with none, goes on to the next step.
 */
package app.dependents.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import app.extensions.LocalizedStrings
import app.extensions.ObservableString
import app.extensions.ensureNetwork
import app.extensions.requireBaseActivity
import app.measurement.AppUtils
import app.account.EnumLabelMapper
import app.account.canLinkDependentAccount
import app.profile.ContributionPreviewViewModel
import app.profile.DependentErrorState
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import com.zenrador.fismobile.repository.model.profile.GenderEnum
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView

/** Whether the validation result names any error. */
fun List<DependentErrorState>?.anyErrorMessages(): Boolean = !isNullOrEmpty()

/** An account a card can be issued on for the dependent (one the dependent can be linked to). */
val Account.cardEligible: Boolean
    get() = canLinkDependentAccount()

/** The states of R.array.states as (code, name), without the empty first entry. */
private fun DatePickerFragment.states(): List<Pair<String, String>> =
    resources.getStringArray(R.array.states)
        .map { it.split("|").let { parts -> Pair(parts[0], parts[1]) } }
        .filter { it.first.isNotEmpty() }

/** 0: gender, 1: relationship, 2: shipping state. */
class DependentPickerListener(private val fragment: DatePickerFragment, private val kind: Int) : View.OnClickListener {

    /**
     * The editor is read again on each click, so the dialog opens with the value held now. Kind
     * picks the picker, and any other kind does nothing.
     */
    override fun onClick(view: View) {
        val form = fragment.getFormModel().dependentEditor
        when (kind) {
            0 -> {
                // There is one (GenderEnum, label) pair per enum constant, in declaration order,
                // and the label is read from the string resource the mapper returns.
                val genders = GenderEnum.values().map { Pair(it, fragment.getString(EnumLabelMapper.genderLabel(it))) }
                // The pair marked at open is the one whose value equals form.gender. With no
                // gender set, firstOrNull gives null and no row is marked. Each click opens a new
                // dialog and adds a new observer, tied to the fragment's view lifecycle.
                AppUtils.showChoiceDialog(fragment, LocalizedStrings.getLanguageString("profile_gender"), genders, genders.firstOrNull { it.first == form.gender })
                    .selectedItem.observe(fragment.viewLifecycleOwner) { chosen ->
                        val gender = chosen?.first as? GenderEnum ?: return@observe
                        // It is reached only when a GenderEnum came back. If done is pressed with
                        // no row chosen, the value is null and the guard above returns, so the
                        // editor keeps its earlier gender and the picker keeps its text.
                        form.gender = gender
                        form.notifyPropertyChanged(74)
                        fragment.binding?.genderPicker?.text = chosen.second
                    }
            }
            1 -> {
                // Constants whose value is null never appear in the relationship dialog.
                val relations = EmployeeRelationEnum.values().filter { it.value != null }
                    .map { Pair(it, fragment.getString(EnumLabelMapper.relationshipLabel(it))) }
                AppUtils.showChoiceDialog(fragment, LocalizedStrings.getLanguageString("dependent_label_relationship"), relations, relations.firstOrNull { it.first == form.relationship })
                    .selectedItem.observe(fragment.viewLifecycleOwner) { chosen ->
                        val relation = chosen?.first as? EmployeeRelationEnum ?: return@observe
                        form.relationship = relation
                        form.notifyPropertyChanged(12)
                        fragment.binding?.relationshipPicker?.text = chosen.second
                        // This hides the relationship error that save shows when no relationship
                        // is set, since a choice now meets that check.
                        fragment.binding?.relationshipField?.setErrorVisible(false)
                    }
            }
            2 -> {
                // Without a network the click ends here and no dialog opens.
                if (!ensureNetwork(fragment.requireContext())) return
                // Each pair is (code, name) from one "code|name" entry of R.array.states. The code
                // is what gets stored and compared, and the name is only shown.
                val states = fragment.states()
                AppUtils.showChoiceDialog(fragment, LocalizedStrings.getLanguageString("profile_state"), states, states.firstOrNull { it.first == form.shippingState })
                    .selectedItem.observe(fragment.viewLifecycleOwner) { chosen ->
                        val code = chosen?.first as? String ?: return@observe
                        // The editor keeps the state code, not its name, so the marked row is
                        // found by comparing codes on the next open.
                        form.shippingState = code
                        form.notifyPropertyChanged(75)
                        // The shipping state row's picker shows the state's name, as the home state's does.
                        fragment.binding?.shippingZipPicker?.text = chosen.second
                    }
            }
        }
    }
}

/** 0: the birth date step, 1: the state picker, 2: save (check the form, then the next step). */
class DependentFormListener(private val fragment: DatePickerFragment, private val kind: Int) : View.OnClickListener {

    /**
     * Kind 0 navigates to the birth date step, 1 opens the state choice and 2 runs save. Any other
     * kind does nothing.
     */
    override fun onClick(view: View) {
        val form = fragment.getFormModel().dependentEditor
        when (kind) {
            0 -> {
                val navController = fragment.findNavController()
                // The target depends on the graph now open. Inside the funding calc add-dependent
                // graph it is that graph's birth date fragment, and everywhere else it is the
                // plain add-dependent one.
                val birthDate = if (navController.currentDestination?.parent?.id == R.id.funding_calc_add_dependent_graph)
                    R.id.funding_calc_add_dependent_birth_date_fragment else R.id.add_dependent_birth_date_fragment
                fragment.requireBaseActivity().navigateTo(birthDate)
            }
            1 -> {
                // This works the same way as the shipping-state picker, but it writes form.state
                // and the state button.
                if (!ensureNetwork(fragment.requireContext())) return
                val states = fragment.states()
                AppUtils.showChoiceDialog(fragment, LocalizedStrings.getLanguageString("profile_state"), states, states.firstOrNull { it.first == form.state })
                    .selectedItem.observe(fragment.viewLifecycleOwner) { chosen ->
                        val code = chosen?.first as? String ?: return@observe
                        form.state = code
                        form.notifyPropertyChanged(82)
                        fragment.binding?.stateButton?.text = chosen.second
                        // This hides the state error that save shows while form.state is null or
                        // empty.
                        fragment.binding?.stateField?.setErrorVisible(false)
                    }
            }
            2 -> save(fragment.getFormModel())
        }
    }

    /**
     * Every check runs even after one fails, so all failing rows show their errors in one pass.
     * The error states collected then replace the model's lists.
     */
    private fun save(model: ContributionPreviewViewModel) {
        val form = model.dependentEditor
        val binding = fragment.binding
        val errors = ArrayList<DependentErrorState>()

        /** Marks [field] touched and shows [error] (a string resource, R.string.empty when it passes) on [row]. */
        fun check(field: ObservableString<String>?, row: HorizontalLabeledContainerView?, error: Int, state: DependentErrorState?): Boolean {
            // Picker rows pass null here, because they have no ObservableString to mark.
            field?.markTouched()
            val failed = error != R.string.empty
            // A failing check sets and shows its message. A passing one clears and hides it, so an
            // error from an earlier save goes away once the field is corrected.
            row?.setError(if (failed) error else null)
            row?.setErrorVisible(failed)
            // The error state is computed before each call, even for a field that passes, but it
            // is added only when the check fails.
            if (failed && state != null) errors.add(state)
            return !failed
        }
        // The state depends on the NOT_BLANK rule. If that rule holds and the validation still
        // fails, the error is FIRST_NAME_INVALID_DIGITS. A blank name gives FIRST_NAME_EMPTY. The
        // last name, SSN, address, city and zip checks below choose their states the same way.
        check(form.firstName, binding?.firstNameField, form.validateFirstName(),
            if (form.firstName.createRule("NOT_BLANK").get()) DependentErrorState.FIRST_NAME_INVALID_DIGITS else DependentErrorState.FIRST_NAME_EMPTY)
        // The middle initial is optional: its check runs only when it has text, so a blank initial
        // adds no error.
        if (!form.initial.rawValue.isNullOrBlank()) check(form.initial, binding?.initialField, form.validateInitial(), DependentErrorState.INITIAL_INVALID_DIGITS)
        check(form.lastName, binding?.lastNameField, form.validateLastName(),
            if (form.lastName.createRule("NOT_BLANK").get()) DependentErrorState.LAST_NAME_INVALID_DIGITS else DependentErrorState.LAST_NAME_EMPTY)
        check(null, binding?.relationshipField, if (form.relationship == null) R.string.dependent_editor_error_relationship_required else R.string.empty,
            DependentErrorState.RELATIONSHIP_EMPTY)
        // Birth date and SSN count as required only when the editor's requireDobSsn is true.
        // Otherwise their checks are skipped and add no errors.
        if (form.requireDobSsn) {
            check(null, binding?.birthDateField, if (form.birthDate == null) R.string.dependent_editor_error_dob_required else R.string.empty,
                DependentErrorState.BIRTH_DATE_EMPTY)
            check(form.ssn, binding?.ssnField, form.validateSsn(),
                if (form.ssn.createRule("NOT_BLANK").get()) DependentErrorState.SSN_INVALID else DependentErrorState.SSN_EMPTY)
        }
        // The phone is optional in the same way as the initial: it is validated only when it has
        // text.
        if (!form.phone.rawValue.isNullOrBlank()) check(form.phone, binding?.phoneField, form.validatePhone(), DependentErrorState.INVALID_PHONE)
        check(form.address, binding?.addressField, form.validateAddress(),
            if (form.address.createRule("NOT_BLANK").get()) DependentErrorState.ADDRESS_INVALID_DIGITS else DependentErrorState.ADDRESS_EMPTY)
        check(form.city, binding?.cityField, form.validateCity(),
            if (form.city.createRule("NOT_BLANK").get()) DependentErrorState.CITY_INVALID_DIGITS else DependentErrorState.CITY_EMPTY)
        // A null or empty state code fails with STATE_EMPTY.
        check(null, binding?.stateField, if (form.state.isNullOrEmpty()) R.string.dependent_editor_error_state_required else R.string.empty,
            DependentErrorState.STATE_EMPTY)
        check(form.zip, binding?.zipField, form.validateZip(),
            if (form.zip.createRule("NOT_BLANK").get()) DependentErrorState.ZIP_INVALID else DependentErrorState.ZIP_EMPTY)

        // Clearing before addAll leaves fieldErrors with only this save's errors, with no
        // duplicates from earlier saves.
        model.fieldErrors.clear()
        model.fieldErrors.addAll(errors)
        // Observers of validationErrors get this list even when it is empty.
        model.validationErrors.value = errors
        // Only a save with no error at all goes on to initializeForm.
        if (errors.isEmpty()) fragment.initializeForm()
    }
}
