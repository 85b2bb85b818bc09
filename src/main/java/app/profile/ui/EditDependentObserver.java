package app.profile.ui;

import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import app.databinding.EditDependentFragmentBinding;
import kotlin.math.MathKt;
import app.profile.DependentEditViewModel;
import app.profile.DependentErrorState;

import com.zenrador.fismobile.fragment.profile.EditDependentFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer class serves two sources on the edit-dependent screen. The type decides what
 * onChanged casts its payload to, so pairing a type with the wrong source throws
 * ClassCastException.
 */
public final class EditDependentObserver implements Observer {
    public final int type;
    public final com.zenrador.fismobile.fragment.profile.EditDependentFragment fragment;

    public EditDependentObserver(EditDependentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        EditDependentFragment editDependentFragment = this.fragment;
        // Type 0 expects a list of DependentErrorState and scrolls to the first field in error.
        // Any other type expects a Pair and stores its first element as the form's state.
        switch (this.type) {
            case 0: {
                List list = (List) o;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Only the first error is acted on, so list order decides which field the user is
                // shown. An empty list leaves the scroll position where it is.
                DependentErrorState dependentErrorState = (DependentErrorState) CollectionsKt.firstOrNull(list);
                EditDependentFragmentBinding binding = editDependentFragment.binding;
                // With no binding there is nothing to scroll, and the error is dropped without any
                // other effect.
                if (dependentErrorState == null || binding == null) {
                    return;
                }
                View field;
                switch (dependentErrorState) {
                    case INVALID_PHONE:
                        field = binding.phoneContainer;
                        break;
                    // Both of these error states lead to the address field.
                    case ADDRESS_EMPTY:
                    case ADDRESS_INVALID_DIGITS:
                        field = binding.addressLine1;
                        break;
                    case CITY_EMPTY:
                    case CITY_INVALID_DIGITS:
                        field = binding.cityRow;
                        break;
                    case STATE_EMPTY:
                        field = binding.state;
                        break;
                    case ZIP_EMPTY:
                    case ZIP_INVALID:
                        field = binding.zipRow;
                        break;
                    case SHIPPING_ADDRESS_EMPTY:
                    case SHIPPING_ADDRESS_INVALID_DIGITS:
                        field = binding.shippingAddressLine1;
                        break;
                    case SHIPPING_CITY_EMPTY:
                    case SHIPPING_CITY_INVALID_DIGITS:
                        field = binding.shippingCityRow;
                        break;
                    case SHIPPING_STATE_EMPTY:
                        field = binding.shippingState;
                        break;
                    case SHIPPING_ZIP_EMPTY:
                    case SHIPPING_ZIP_INVALID:
                        field = binding.shippingZipRow;
                        break;
                    default:
                        return;
                }
                ScrollView scrollView = binding.scrollView;
                // The target is the field's Y plus the Y of every layout it is nested in, up to the
                // scroll view. getY is a float offset but smoothScrollTo takes whole pixels.
                float y = 0.0f;
                for (View v = field; v != null && v != scrollView; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    y += v.getY();
                }
                scrollView.smoothScrollTo(0, MathKt.roundToInt(y));
                return;
            }
            default: {
                // A null pair is ignored. Otherwise the first element must be a non-null String,
                // or the cast or the null check throws.
                Pair pair = (Pair) o;
                if (pair != null) {
                    DependentEditViewModel.DependentForm form = editDependentFragment.getViewModel().form;
                    String value = (String) pair.getFirst();
                    Intrinsics.checkNotNullParameter(value, "value");
                    form.state = value;
                    // The notify comes after the assignment so that data-bound views reading this
                    // property pick up the new value.
                    form.notifyPropertyChanged(82);
                }
                return;
            }
        }
    }
}
