/*
 * Handles two click actions on the add-beneficiary form, chosen by the type given at construction.
 * Type 0 builds a state picker from the R.array.states resources and preselects the entry that
 * matches the form's current state. It then observes the selection with a SelectionObserver, which
 * writes the choice back. Any other type sets every view-state flag, marks each form field touched
 * and runs each field's rules in form order. It then posts the resulting DependentErrorState list
 * through the view model's errors event. Both actions do nothing when ensureNetwork returns false.
 */
package accounts.details;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import android.content.Context;
import android.view.View;

import account.BeneficiaryViewState;
import account.ViewBeneficiariesViewModel;
import app.extensions.AppExtensionsKt;
import app.extensions.LocalizedStrings;
import app.extensions.ObservableString;
import app.extensions.SingleLiveEvent;
import app.measurement.AppUtils;
import app.profile.DependentErrorState;
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.flex.fismobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AddBeneficiaryClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 opens the state picker, and every other value validates the
     * form and posts its errors.
     */
    public final int type;
    /**
     * Fragment whose view model, resources and view lifecycle both branches read. It is held for
     * the listener's whole life.
     */
    public final AddBeneficiaryFragment fragment;

    public AddBeneficiaryClickListener(AddBeneficiaryFragment addBeneficiaryFragment, int type) {
        this.type = type;
        this.fragment = addBeneficiaryFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Stays 0 unless the form's state string is empty. It is then set to 1, and STATE_EMPTY is
        // added to the error list.
        int stateEmpty = 0;
        AddBeneficiaryFragment addBeneficiaryFragment = this.fragment;
        switch (type) {
            case 0: {
                int defaultIndex = AddBeneficiaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                Context requireContext = addBeneficiaryFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // When ensureNetwork returns false, the click is ignored and no dialog is shown.
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    String[] stringArray = addBeneficiaryFragment.getResources().getStringArray(R.array.states);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.states)");
                    // Sized to the array length, because every resource entry yields exactly one
                    // element.
                    ArrayList<Pair> states = new ArrayList<>(stringArray.length);
                    for (String str : stringArray) {
                        Intrinsics.checkNotNullExpressionValue(str, "it");
                        // each entry is "code|name"
                        List parts = fi.o_2.h1(str, new String[]{"|"});
                        // Both get(0) and get(1) are read, so every resource entry must split into
                        // at least two parts. Otherwise the loop throws IndexOutOfBoundsException
                        // before any dialog opens.
                        states.add(new Pair((String) parts.get(0), (String) parts.get(1)));
                    }
                    // Entries whose h is empty are dropped here, so they are never offered as
                    // choices and can never be preselected.
                    ArrayList nonEmptyStates = new ArrayList();
                    for (Object next : states) {
                        if (((CharSequence) ((Pair) next).h).length() > 0) {
                            nonEmptyStates.add(next);
                        }
                    }
                    String languageString = LocalizedStrings.getLanguageString("add_dependents_state");
                    Iterator it = nonEmptyStates.iterator();
                    Object obj;
                    // A linear search for the first kept entry whose h equals the form's current
                    // state. If nothing matches, for example while the state is still empty, obj
                    // ends as null and null is passed as the preselected item.
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (Intrinsics.areEqual(((Pair) obj).h, addBeneficiaryFragment.getViewModel().formState.state)) {
                            break;
                        }
                    }
                    // Observing with the view lifecycle owner ties the observer to the fragment's
                    // view rather than to the fragment. SelectionObserver kind 0 then stores the
                    // chosen entry's h via formState.setState.
                    AppUtils.showChoiceDialog(addBeneficiaryFragment, languageString, nonEmptyStates, (Pair) obj).getSelectedItem().observe(addBeneficiaryFragment.getViewLifecycleOwner(), new SelectionObserver(addBeneficiaryFragment, 0));
                    return;
                }
                return;
            }
            default: {
                int defaultIndex = AddBeneficiaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                Context requireContext = addBeneficiaryFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Same network guard as the picker branch: without a network, nothing is flagged
                // and no errors are posted.
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    ViewBeneficiariesViewModel viewModel = addBeneficiaryFragment.getViewModel();
                    // Each flag is set on the current viewState value and announced with
                    // notifyPropertyChanged so bound views refresh. The value is read again before
                    // every flag, and a null value skips only that flag.
                    BeneficiaryViewState viewState = viewModel.viewState.getValue();
                    if (viewState != null) {
                        viewState.requesting = true;
                        viewState.notifyPropertyChanged(22);
                    }
                    viewState = viewModel.viewState.getValue();
                    if (viewState != null) {
                        viewState.firstNameTouched = true;
                        viewState.notifyPropertyChanged(42);
                    }
                    viewState = viewModel.viewState.getValue();
                    if (viewState != null) {
                        viewState.lastNameTouched = true;
                        viewState.notifyPropertyChanged(52);
                    }
                    viewState = viewModel.viewState.getValue();
                    if (viewState != null) {
                        viewState.dobTouched = true;
                        viewState.notifyPropertyChanged(81);
                    }
                    viewState = viewModel.viewState.getValue();
                    if (viewState != null) {
                        viewState.ssnTouched = true;
                        viewState.notifyPropertyChanged(13);
                    }
                    viewState = viewModel.viewState.getValue();
                    if (viewState != null) {
                        viewState.typeEmpty = true;
                        viewState.notifyPropertyChanged(24);
                    }
                    viewState = viewModel.viewState.getValue();
                    if (viewState != null) {
                        viewState.saving = true;
                        viewState.notifyPropertyChanged(90);
                    }
                    // Errors are added in form order: first name, last name, relationship, SSN,
                    // birth date, address, city, state, zip. A listener that acts on the first
                    // entry therefore reaches the topmost faulty field.
                    ArrayList errors = new ArrayList();
                    Collection result = errors;
                    ViewBeneficiariesViewModel.DependentFormState dependentFormState = viewModel.formState;
                    ObservableString<String> firstName = dependentFormState.firstName;
                    firstName.markTouched();
                    // The specific rules are checked only when the field is invalid overall, and
                    // NOT_BLANK comes first. A blank name therefore reports only FIRST_NAME_EMPTY,
                    // never also FIRST_NAME_INVALID_DIGITS. If isValid fails but both named rules
                    // pass, this field adds no error.
                    if (!firstName.isValid()) {
                        if (!firstName.createRule("NOT_BLANK").get()) {
                            errors.add(DependentErrorState.FIRST_NAME_EMPTY);
                        } else if (!firstName.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                            errors.add(DependentErrorState.FIRST_NAME_INVALID_DIGITS);
                        }
                    }
                    ObservableString<String> lastName = dependentFormState.lastName;
                    lastName.markTouched();
                    if (!lastName.isValid()) {
                        if (!lastName.createRule("NOT_BLANK").get()) {
                            errors.add(DependentErrorState.LAST_NAME_EMPTY);
                        } else if (!lastName.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                            errors.add(DependentErrorState.LAST_NAME_INVALID_DIGITS);
                        }
                    }
                    // Relationship and birth date have no rule objects; a null value is the only
                    // error they can report.
                    if (dependentFormState.relationship == null) {
                        errors.add(DependentErrorState.RELATIONSHIP_EMPTY);
                    }
                    ObservableString<String> ssn = dependentFormState.ssn;
                    ssn.markTouched();
                    // The SSN field uses the SSN rule instead of ALLOWED_SYMBOLS_TAG. A non-blank
                    // value that fails it reports SSN_INVALID.
                    if (!ssn.isValid()) {
                        if (!ssn.createRule("NOT_BLANK").get()) {
                            errors.add(DependentErrorState.SSN_EMPTY);
                        } else if (!ssn.createRule("SSN").get()) {
                            errors.add(DependentErrorState.SSN_INVALID);
                        }
                    }
                    if (dependentFormState.birthDate == null) {
                        errors.add(DependentErrorState.BIRTH_DATE_EMPTY);
                    }
                    ObservableString<String> address1 = dependentFormState.address1;
                    address1.markTouched();
                    ObservableString<String> address2 = dependentFormState.address2;
                    address2.markTouched();
                    // The two address lines are checked together, and only address1 must be
                    // non-blank. A blank address1 reports ADDRESS_EMPTY even when address2 also
                    // fails. Otherwise, a bad-symbol failure in either line yields a single
                    // ADDRESS_INVALID_DIGITS.
                    if (!address1.isValid() || !address2.isValid()) {
                        if (!address1.createRule("NOT_BLANK").get()) {
                            errors.add(DependentErrorState.ADDRESS_EMPTY);
                        } else if (!address1.createRule("ALLOWED_SYMBOLS_TAG").get() || !address2.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                            errors.add(DependentErrorState.ADDRESS_INVALID_DIGITS);
                        }
                    }
                    ObservableString<String> city = dependentFormState.city;
                    city.markTouched();
                    if (!city.isValid()) {
                        if (!city.createRule("NOT_BLANK").get()) {
                            errors.add(DependentErrorState.CITY_EMPTY);
                        } else if (!city.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                            errors.add(DependentErrorState.CITY_INVALID_DIGITS);
                        }
                    }
                    // The state is a plain string filled by the picker, so an empty string means
                    // no state has been chosen.
                    if (dependentFormState.state.length() == 0) {
                        stateEmpty = 1;
                    }
                    if (stateEmpty != 0) {
                        errors.add(DependentErrorState.STATE_EMPTY);
                    }
                    ObservableString<String> zip = dependentFormState.zip;
                    zip.markTouched();
                    // Zip uses the ZIP rule for its format check, after the NOT_BLANK check, like
                    // the SSN field.
                    if (!zip.isValid()) {
                        if (!zip.createRule("NOT_BLANK").get()) {
                            errors.add(DependentErrorState.ZIP_EMPTY);
                        } else if (!zip.createRule("ZIP").get()) {
                            errors.add(DependentErrorState.ZIP_INVALID);
                        }
                    }
                    // errorStates is cleared before refilling, so it holds only this run's errors.
                    // Fields fixed since the last click lose their error state.
                    androidx.databinding.m_2<DependentErrorState> errorStates = viewModel.errorStates;
                    errorStates.clear();
                    // The event is posted on both paths, so observers of viewModel.errors receive
                    // a value after every validated click. With no errors, result is replaced by
                    // hf.w_2.h, and errorStates stays empty.
                    if (errors.isEmpty()) {
                        result = hf.w_2.h;
                    } else {
                        errorStates.addAll(result);
                    }
                    ((SingleLiveEvent) viewModel.errors).setValue(result);
                }
                return;
            }
        }
    }
}
