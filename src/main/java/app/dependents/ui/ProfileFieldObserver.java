/*
 * Reacts to LiveData emissions for the add-dependent form, with one class serving three observers
 * chosen by the mode given to the constructor. Mode 0 takes the list of validation errors. An
 * empty list re-initializes the form on the owning DatePickerFragment; otherwise the scroll view
 * is smoothly scrolled to the field of the first error. Modes 1 and other take a picker result
 * Pair and copy its first element into the owner's dependentEditor, as the state or the shipping
 * state, then raise a property change so bound views refresh. Every branch reads the owner's
 * binding and form model and keeps no state of its own.
 */
package app.dependents.ui;

import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import app.databinding.FragmentAddDependentBinding;
import app.measurement.MathUtils;
import app.profile.ContributionPreviewViewModel;
import app.profile.DependentErrorState;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFieldObserver implements Observer {
    /**
     * Fixed at construction and only read in onChanged: 0 handles the error list, 1 the state
     * choice, and any other value the shipping state choice.
     */
    public final int mode;
    /**
     * Fragment whose binding, form model and initializeForm are used; it is checked non-null on
     * every emission, so a null owner makes onChanged throw.
     */
    public final DatePickerFragment owner;

    public ProfileFieldObserver(DatePickerFragment datePickerFragment, int i) {
        this.mode = i;
        this.owner = datePickerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ScrollView scrollView;
        View view;
        // Each branch casts obj to the type its mode expects, so pairing a mode with a LiveData of
        // another element type fails with a ClassCastException.
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                int i = DatePickerFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // An empty list is handled before CollectionsKt.first is called, which would throw
                // NoSuchElementException on it; initializeForm runs instead of any scrolling.
                if (list.isEmpty()) {
                    this.owner.initializeForm();
                    return;
                }
                // Default scroll target: when the matched error's field view is null, the scroll
                // still happens, to the top at y 0.
                int i2 = 0;
                // Offset used only by the shipping cases; every case returns, so it is always 0
                // when a case starts.
                float f = 0.0f;
                // Scroll to the field of the first reported error
                switch ((DependentErrorState) CollectionsKt.first(list)) {
                    // Only the first list element picks the target, and later errors are ignored
                    // until a new list arrives; both first-name errors scroll to firstNameField.
                    case FIRST_NAME_EMPTY:
                    case FIRST_NAME_INVALID_DIGITS:
                        FragmentAddDependentBinding fragmentAddDependentBinding = this.owner.binding;
                        // A null binding, as when the fragment's view is gone, or a null
                        // scrollView skips scrolling entirely; the same guard opens every case
                        // below.
                        if (fragmentAddDependentBinding != null && (scrollView = fragmentAddDependentBinding.scrollView) != null) {
                            if ((view = fragmentAddDependentBinding.firstNameField) != null) {
                                // getY is the view's top relative to its parent in pixels, rounded
                                // by MathUtils.round to the int that smoothScrollTo takes; a field
                                // at 412 px scrolls the content to offset 412.
                                i2 = MathUtils.round(view.getY());
                            }
                            // The x offset is always 0, so only the vertical position changes, and
                            // the move is animated rather than immediate.
                            scrollView.smoothScrollTo(0, i2);
                            return;
                        }
                        return;
                    case INITIAL_INVALID_DIGITS:
                        FragmentAddDependentBinding fragmentAddDependentBinding3 = this.owner.binding;
                        if (fragmentAddDependentBinding3 != null && (scrollView = fragmentAddDependentBinding3.scrollView) != null) {
                            if ((view = fragmentAddDependentBinding3.initialField) != null) {
                                i2 = MathUtils.round(view.getY());
                            }
                            scrollView.smoothScrollTo(0, i2);
                            return;
                        }
                        return;
                    case LAST_NAME_EMPTY:
                    case LAST_NAME_INVALID_DIGITS:
                        FragmentAddDependentBinding fragmentAddDependentBinding5 = this.owner.binding;
                        if (fragmentAddDependentBinding5 != null && (scrollView = fragmentAddDependentBinding5.scrollView) != null) {
                            if ((view = fragmentAddDependentBinding5.lastNameField) != null) {
                                i2 = MathUtils.round(view.getY());
                            }
                            scrollView.smoothScrollTo(0, i2);
                            return;
                        }
                        return;
                    case BIRTH_DATE_EMPTY:
                        FragmentAddDependentBinding fragmentAddDependentBinding7 = this.owner.binding;
                        if (fragmentAddDependentBinding7 != null && (scrollView = fragmentAddDependentBinding7.scrollView) != null) {
                            if ((view = fragmentAddDependentBinding7.birthDateField) != null) {
                                i2 = MathUtils.round(view.getY());
                            }
                            scrollView.smoothScrollTo(0, i2);
                            return;
                        }
                        return;
                    // Both SSN states target ssnField, with the same zero fallback when that view
                    // is null.
                    case SSN_EMPTY:
                    case SSN_INVALID:
                        FragmentAddDependentBinding fragmentAddDependentBinding9 = this.owner.binding;
                        if (fragmentAddDependentBinding9 != null && (scrollView = fragmentAddDependentBinding9.scrollView) != null) {
                            if ((view = fragmentAddDependentBinding9.ssnField) != null) {
                                i2 = MathUtils.round(view.getY());
                            }
                            scrollView.smoothScrollTo(0, i2);
                            return;
                        }
                        return;
                    case RELATIONSHIP_EMPTY:
                        FragmentAddDependentBinding fragmentAddDependentBinding11 = this.owner.binding;
                        if (fragmentAddDependentBinding11 != null && (scrollView = fragmentAddDependentBinding11.scrollView) != null) {
                            if ((view = fragmentAddDependentBinding11.relationshipField) != null) {
                                i2 = MathUtils.round(view.getY());
                            }
                            scrollView.smoothScrollTo(0, i2);
                            return;
                        }
                        return;
                    case INVALID_PHONE:
                        FragmentAddDependentBinding fragmentAddDependentBinding13 = this.owner.binding;
                        if (fragmentAddDependentBinding13 != null && (scrollView = fragmentAddDependentBinding13.scrollView) != null) {
                            if ((view = fragmentAddDependentBinding13.phoneField) != null) {
                                i2 = MathUtils.round(view.getY());
                            }
                            scrollView.smoothScrollTo(0, i2);
                            return;
                        }
                        return;
                    case ADDRESS_EMPTY:
                    case ADDRESS_INVALID_DIGITS:
                        FragmentAddDependentBinding fragmentAddDependentBinding15 = this.owner.binding;
                        if (fragmentAddDependentBinding15 != null && (scrollView = fragmentAddDependentBinding15.scrollView) != null) {
                            if ((view = fragmentAddDependentBinding15.addressField) != null) {
                                i2 = MathUtils.round(view.getY());
                            }
                            scrollView.smoothScrollTo(0, i2);
                            return;
                        }
                        return;
                    case CITY_EMPTY:
                    case CITY_INVALID_DIGITS:
                        FragmentAddDependentBinding fragmentAddDependentBinding17 = this.owner.binding;
                        if (fragmentAddDependentBinding17 != null && (scrollView = fragmentAddDependentBinding17.scrollView) != null) {
                            if ((view = fragmentAddDependentBinding17.cityField) != null) {
                                i2 = MathUtils.round(view.getY());
                            }
                            scrollView.smoothScrollTo(0, i2);
                            return;
                        }
                        return;
                    case STATE_EMPTY:
                        FragmentAddDependentBinding fragmentAddDependentBinding19 = this.owner.binding;
                        if (fragmentAddDependentBinding19 != null && (scrollView = fragmentAddDependentBinding19.scrollView) != null) {
                            if ((view = fragmentAddDependentBinding19.stateField) != null) {
                                i2 = MathUtils.round(view.getY());
                            }
                            scrollView.smoothScrollTo(0, i2);
                            return;
                        }
                        return;
                    case ZIP_EMPTY:
                    case ZIP_INVALID:
                        FragmentAddDependentBinding fragmentAddDependentBinding21 = this.owner.binding;
                        if (fragmentAddDependentBinding21 != null && (scrollView = fragmentAddDependentBinding21.scrollView) != null) {
                            if ((view = fragmentAddDependentBinding21.zipField) != null) {
                                i2 = MathUtils.round(view.getY());
                            }
                            scrollView.smoothScrollTo(0, i2);
                            return;
                        }
                        return;
                    case SHIPPING_ADDRESS_EMPTY:
                    case SHIPPING_ADDRESS_INVALID_DIGITS:
                        FragmentAddDependentBinding fragmentAddDependentBinding23 = this.owner.binding;
                        if (fragmentAddDependentBinding23 != null && (scrollView = fragmentAddDependentBinding23.scrollView) != null) {
                            float y = (view = fragmentAddDependentBinding23.shippingAddressField) == null ? 0.0f : view.getY();
                            FragmentAddDependentBinding fragmentAddDependentBinding25 = this.owner.binding;
                            // The field's Y is also read into f through a fresh lookup of
                            // owner.binding, but only the first Y is used as the scroll target.
                            if (fragmentAddDependentBinding25 != null && (view = fragmentAddDependentBinding25.shippingAddressField) != null) {
                                f = view.getY();
                            }
                            scrollView.smoothScrollTo(0, MathUtils.round(y));
                            return;
                        }
                        return;
                    // For the shipping city, the target is shippingAddressField's Y plus
                    // shippingCityField's Y, each 0 when its view is null; for example 900.0 +
                    // 64.4 = 964.4, which is then rounded before scrolling.
                    case SHIPPING_CITY_EMPTY:
                    case SHIPPING_CITY_INVALID_DIGITS:
                        FragmentAddDependentBinding fragmentAddDependentBinding26 = this.owner.binding;
                        if (fragmentAddDependentBinding26 != null && (scrollView = fragmentAddDependentBinding26.scrollView) != null) {
                            float y2 = (view = fragmentAddDependentBinding26.shippingAddressField) == null ? 0.0f : view.getY();
                            FragmentAddDependentBinding fragmentAddDependentBinding28 = this.owner.binding;
                            if (fragmentAddDependentBinding28 != null && (view = fragmentAddDependentBinding28.shippingCityField) != null) {
                                f = view.getY();
                            }
                            scrollView.smoothScrollTo(0, MathUtils.round(y2 + f));
                            return;
                        }
                        return;
                    // Shipping state and zip use the same sum, with shippingStateField or
                    // shippingZipField as the second term.
                    case SHIPPING_STATE_EMPTY:
                        FragmentAddDependentBinding fragmentAddDependentBinding29 = this.owner.binding;
                        if (fragmentAddDependentBinding29 != null && (scrollView = fragmentAddDependentBinding29.scrollView) != null) {
                            float y3 = (view = fragmentAddDependentBinding29.shippingAddressField) == null ? 0.0f : view.getY();
                            FragmentAddDependentBinding fragmentAddDependentBinding31 = this.owner.binding;
                            if (fragmentAddDependentBinding31 != null && (view = fragmentAddDependentBinding31.shippingStateField) != null) {
                                f = view.getY();
                            }
                            scrollView.smoothScrollTo(0, MathUtils.round(y3 + f));
                            return;
                        }
                        return;
                    case SHIPPING_ZIP_EMPTY:
                    case SHIPPING_ZIP_INVALID:
                        FragmentAddDependentBinding fragmentAddDependentBinding32 = this.owner.binding;
                        if (fragmentAddDependentBinding32 != null && (scrollView = fragmentAddDependentBinding32.scrollView) != null) {
                            float y4 = (view = fragmentAddDependentBinding32.shippingAddressField) == null ? 0.0f : view.getY();
                            FragmentAddDependentBinding fragmentAddDependentBinding34 = this.owner.binding;
                            if (fragmentAddDependentBinding34 != null && (view = fragmentAddDependentBinding34.shippingZipField) != null) {
                                f = view.getY();
                            }
                            scrollView.smoothScrollTo(0, MathUtils.round(y4 + f));
                            return;
                        }
                        return;
                    // Any other error state leaves the scroll position unchanged.
                    default:
                        return;
                }
            // Mode 1: a null Pair is ignored; otherwise its first element, cast to String, becomes
            // the form's state, and the second element is never read.
            case 1:
                Pair pair = (Pair) obj;
                int i3 = DatePickerFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (pair != null) {
                    DatePickerFragment datePickerFragment = this.owner;
                    ContributionPreviewViewModel.DependentForm dependentForm = datePickerFragment.getFormModel().dependentEditor;
                    String value = (String) pair.getFirst();
                    // getClass() acts as a null check, so a null dependentEditor throws
                    // NullPointerException here before any write.
                    dependentForm.getClass();
                    // A null first element throws here, so state is never set to null by this
                    // path.
                    Intrinsics.checkNotNullParameter(value, "value");
                    dependentForm.state = value;
                    // Raises a change for property id 82 so that observers bound to that id
                    // re-read the value.
                    dependentForm.notifyPropertyChanged(82);
                    return;
                }
                return;
            // Any mode other than 0 and 1 lands here and sets the shipping state, so an unexpected
            // mode behaves like this one.
            default:
                Pair pair2 = (Pair) obj;
                int i4 = DatePickerFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (pair2 != null) {
                    DatePickerFragment datePickerFragment2 = this.owner;
                    ContributionPreviewViewModel.DependentForm formModel = datePickerFragment2.getFormModel().dependentEditor;
                    String str = (String) pair2.getFirst();
                    formModel.getClass();
                    Intrinsics.checkNotNullParameter(str, "value");
                    formModel.shippingState = str;
                    // Uses id 75 rather than 82, so only observers bound to that id are told the
                    // shipping state changed.
                    formModel.notifyPropertyChanged(75);
                    return;
                }
                return;
        }
    }
}
