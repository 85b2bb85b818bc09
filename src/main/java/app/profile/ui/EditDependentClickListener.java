/*
 * Handles two buttons of the edit-dependent screen, chosen by actionType: 0 opens a picker for the
 * dependent's state, and any other value validates the form and saves it. Both paths do nothing
 * when ensureNetwork reports no connection. The picker's choice comes back through an
 * EditDependentObserver tied to the view lifecycle. Validation collects DependentErrorState values
 * in form order, then either starts the save or publishes the errors to the view model.
 */
package app.profile.ui;

import android.content.Context;
import android.view.View;

import app.coroutines.CoroutineScopeUtils;

import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import com.flex.fismobile.R;

import app.measurement.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.extensions.AppExtensionsKt;
import app.extensions.ObservableString;
import app.extensions.LocalizedStrings;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;

import app.profile.DependentEditViewModel;
import app.profile.DependentErrorState;
import profilemodel.SaveDependentAction;

public final class EditDependentClickListener implements View.OnClickListener {
    /**
     * 0 selects the state picker; every other value selects validate-and-save.
     */
    public final int actionType;
    public final EditDependentFragment fragment;

    public EditDependentClickListener(EditDependentFragment editDependentFragment, int i) {
        this.actionType = i;
        this.fragment = editDependentFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        Object obj = null;
        EditDependentFragment editDependentFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(editDependentFragment, "this$0");
                Context requireContext = editDependentFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Without a network the click does nothing and no dialog is shown.
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    String[] stringArray = editDependentFragment.getResources().getStringArray(R.array.states);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.states)");
                    ArrayList arrayList = new ArrayList(stringArray.length);
                    for (String str : stringArray) {
                        Intrinsics.checkNotNullExpressionValue(str, "it");
                        // Each state entry must contain a '|' separator: the first piece becomes
                        // the code and the second the display name. An entry with no '|' would
                        // make split.get(1) fail.
                        List split = StringsKt.split(str, new String[]{"|"}, false, 0);
                        String code = (String) split.get(0);
                        String name = (String) split.get(1);
                        arrayList.add(new Pair(code, name));
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Entries whose code is empty are dropped, so an entry written as "|name"
                        // never appears as a choice.
                        if (((CharSequence) ((Pair) next).getFirst()).length() > 0) {
                            arrayList2.add(next);
                        }
                    }
                    List list = arrayList2;
                    String str2 = LocalizedStrings.get("profile_state");
                    Iterator it2 = list.iterator();
                    // Finds the pair whose code equals the form's current state so it can serve as
                    // the current choice; if none matches, obj stays null and null is passed
                    // instead.
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next2 = it2.next();
                        if (Intrinsics.areEqual(((Pair) next2).getFirst(), editDependentFragment.getViewModel().form.state)) {
                            obj = next2;
                            break;
                        }
                    }
                    // The chosen pair is observed with the fragment's view lifecycle owner, so
                    // delivery stops once the fragment's view is destroyed.
                    AppUtils.showChoiceDialog(editDependentFragment, str2, list, (Pair) obj).getSelectedItem().observe(editDependentFragment.getViewLifecycleOwner(), new EditDependentObserver(editDependentFragment, 1));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(editDependentFragment, "this$0");
                Context requireContext2 = editDependentFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                // Validation and saving only run with a network; otherwise nothing happens, not
                // even the analytics event.
                if (AppExtensionsKt.ensureNetwork(requireContext2)) {
                    DependentEditViewModel viewModel = editDependentFragment.getViewModel();
                    viewModel.getClass();
                    ArrayList<DependentErrorState> arrayList3 = new ArrayList<>();
                    DependentEditViewModel.DependentForm form = viewModel.form;
                    ObservableString<String> phone = form.phone;
                    phone.markTouched();
                    String value = phone.getRawValue();
                    // Phone is optional: a null or blank value adds no error, and only a non-blank
                    // value that fails its own validity check adds INVALID_PHONE.
                    boolean z2 = value == null || StringsKt.isBlank(value);
                    if (!z2 && !phone.isValid()) {
                        arrayList3.add(DependentErrorState.INVALID_PHONE);
                    }
                    ObservableString<String> addressLine1 = form.addressLine1;
                    addressLine1.markTouched();
                    ObservableString<String> addressLine2 = form.addressLine2;
                    addressLine2.markTouched();
                    // At most one address error is added: an empty first line gives ADDRESS_EMPTY,
                    // and otherwise a symbol-rule failure on either line gives
                    // ADDRESS_INVALID_DIGITS.
                    if (!addressLine1.isValid() || !addressLine2.isValid()) {
                        if (!addressLine1.createRule("NOT_BLANK").get()) {
                            arrayList3.add(DependentErrorState.ADDRESS_EMPTY);
                        } else if (!addressLine1.createRule("ALLOWED_SYMBOLS_TAG").get() || !addressLine2.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                            arrayList3.add(DependentErrorState.ADDRESS_INVALID_DIGITS);
                        }
                    }
                    ObservableString<String> city = form.city;
                    city.markTouched();
                    // NOT_BLANK is tested first, so a blank city gives CITY_EMPTY and never also
                    // CITY_INVALID_DIGITS.
                    if (!city.isValid()) {
                        if (!city.createRule("NOT_BLANK").get()) {
                            arrayList3.add(DependentErrorState.CITY_EMPTY);
                        } else if (!city.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                            arrayList3.add(DependentErrorState.CITY_INVALID_DIGITS);
                        }
                    }
                    // State is a plain string with no rule of its own, so only emptiness is
                    // checked.
                    if (form.state.length() == 0) {
                        arrayList3.add(DependentErrorState.STATE_EMPTY);
                    }
                    ObservableString<String> zip = form.zip;
                    zip.markTouched();
                    // A blank zip reports ZIP_EMPTY, and a filled zip that fails the ZIP rule
                    // reports ZIP_INVALID.
                    if (!zip.isValid()) {
                        if (!zip.createRule("NOT_BLANK").get()) {
                            arrayList3.add(DependentErrorState.ZIP_EMPTY);
                        } else if (!zip.createRule("ZIP").get()) {
                            arrayList3.add(DependentErrorState.ZIP_INVALID);
                        }
                    }
                    // The shipping fields are checked only when shippingDiffers is true, with the
                    // same rules and order as the main address but adding the SHIPPING_ error
                    // values.
                    if (form.shippingDiffers) {
                        ObservableString<String> shippingAddressLine1 = form.shippingAddressLine1;
                        shippingAddressLine1.markTouched();
                        ObservableString<String> shippingAddressLine2 = form.shippingAddressLine2;
                        shippingAddressLine2.markTouched();
                        if (!shippingAddressLine1.isValid() || !shippingAddressLine2.isValid()) {
                            if (!shippingAddressLine1.createRule("NOT_BLANK").get()) {
                                arrayList3.add(DependentErrorState.SHIPPING_ADDRESS_EMPTY);
                            } else if (!shippingAddressLine1.createRule("ALLOWED_SYMBOLS_TAG").get() || !shippingAddressLine2.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                                arrayList3.add(DependentErrorState.SHIPPING_ADDRESS_INVALID_DIGITS);
                            }
                        }
                        ObservableString<String> shippingCity = form.shippingCity;
                        shippingCity.markTouched();
                        if (!shippingCity.isValid()) {
                            if (!shippingCity.createRule("NOT_BLANK").get()) {
                                arrayList3.add(DependentErrorState.SHIPPING_CITY_EMPTY);
                            } else if (!shippingCity.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                                arrayList3.add(DependentErrorState.SHIPPING_CITY_INVALID_DIGITS);
                            }
                        }
                        if (form.shippingState.length() == 0) {
                            arrayList3.add(DependentErrorState.SHIPPING_STATE_EMPTY);
                        }
                        ObservableString<String> shippingZip = form.shippingZip;
                        shippingZip.markTouched();
                        if (!shippingZip.isValid()) {
                            if (!shippingZip.createRule("NOT_BLANK").get()) {
                                arrayList3.add(DependentErrorState.SHIPPING_ZIP_EMPTY);
                            } else if (!shippingZip.createRule("ZIP").get()) {
                                arrayList3.add(DependentErrorState.SHIPPING_ZIP_INVALID);
                            }
                        }
                    }
                    androidx.databinding.ObservableArrayList<DependentErrorState> observableList = viewModel.errorStates;
                    // The list is cleared on every submit, so errors fixed since the previous
                    // attempt disappear even when the save now goes ahead.
                    observableList.clear();
                    // With no errors the save runs in the view model's coroutine scope through
                    // SaveDependentAction; otherwise nothing is saved and the errors go to both
                    // the errors value and the observable list. For example, if city is the only
                    // blank field and shippingDiffers is false, the result is [CITY_EMPTY] and no
                    // save.
                    if (arrayList3.isEmpty()) {
                        viewModel.saveEvent.loadInScopeWithUser(CoroutineScopeUtils.viewModelScope(viewModel), new SaveDependentAction(viewModel, form));
                    } else {
                        viewModel.errors.setValue(arrayList3);
                        observableList.addAll(arrayList3);
                    }
                    // The click is tracked whether or not validation passed.
                    AnalyticsTracker.track(AppExtensionsKt.requireBaseActivity(editDependentFragment).getAnalytics(), AnalyticsEvents.SAVE_DEPENDENT_CLICK);
                }
                return;
        }
    }
}
