package app.profile.ui;

import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import app.databinding.EditDependentFragmentBinding;
import app.measurement.MathUtils;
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
        // Any other type expects a Pair and stores its first element as the form's selected value.
        switch (this.type) {
            case 0: {
                List list = (List) o;
                ScrollView scrollView;
                int i = EditDependentFragment.REQUEST_INDEX;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Only the first error is acted on, so list order decides which field the user is
                // shown. An empty list gives null, which maps to -1 and falls to default, so the
                // scroll position stays where it is.
                DependentErrorState dependentErrorState = (DependentErrorState) CollectionsKt.firstOrNull(list);
                // Case numbers come from the fragment's mapping table, which is indexed by
                // ordinal, so these labels must stay in step with that table.
                switch (dependentErrorState == null ? -1 : EditDependentFragment.WhenMappings.$EnumSwitchMapping$3[dependentErrorState.ordinal()]) {
                    case 1:
                        EditDependentFragmentBinding editDependentFragmentBinding = editDependentFragment.binding;
                        // With no binding or no scroll view there is nothing to scroll, and the
                        // error is dropped without any other effect.
                        if (editDependentFragmentBinding == null || (scrollView = editDependentFragmentBinding.scrollView) == null) {
                            return;
                        }
                        View linearLayout = editDependentFragmentBinding.nameLayout;
                        // getY is a float offset but smoothScrollTo takes whole pixels. A missing
                        // layout counts as 0 and scrolls to the top.
                        scrollView.smoothScrollTo(0, MathUtils.roundToInt(linearLayout != null ? linearLayout.getY() : 0.0f));
                        return;
                    case 2:
                        EditDependentFragmentBinding editDependentFragmentBinding2 = editDependentFragment.binding;
                        if (editDependentFragmentBinding2 == null || (scrollView = editDependentFragmentBinding2.scrollView) == null) {
                            return;
                        }
                        View linearLayout2 = editDependentFragmentBinding2.emailLayout;
                        scrollView.smoothScrollTo(0, MathUtils.roundToInt(linearLayout2 != null ? linearLayout2.getY() : 0.0f));
                        return;
                    case 3:
                        EditDependentFragmentBinding editDependentFragmentBinding3 = editDependentFragment.binding;
                        if (editDependentFragmentBinding3 == null || (scrollView = editDependentFragmentBinding3.scrollView) == null) {
                            return;
                        }
                        View linearLayout3 = editDependentFragmentBinding3.phoneLayout;
                        scrollView.smoothScrollTo(0, MathUtils.roundToInt(linearLayout3 != null ? linearLayout3.getY() : 0.0f));
                        return;
                    // Both of these error states lead to the address field.
                    case 4:
                    case 5:
                        EditDependentFragmentBinding editDependentFragmentBinding4 = editDependentFragment.binding;
                        if (editDependentFragmentBinding4 == null || (scrollView = editDependentFragmentBinding4.scrollView) == null) {
                            return;
                        }
                        View linearLayout4 = editDependentFragmentBinding4.addressLayout;
                        scrollView.smoothScrollTo(0, MathUtils.roundToInt(linearLayout4 != null ? linearLayout4.getY() : 0.0f));
                        return;
                    case 6:
                        EditDependentFragmentBinding editDependentFragmentBinding5 = editDependentFragment.binding;
                        if (editDependentFragmentBinding5 == null || (scrollView = editDependentFragmentBinding5.scrollView) == null) {
                            return;
                        }
                        View linearLayout5 = editDependentFragmentBinding5.headerLayout;
                        float y = linearLayout5 != null ? linearLayout5.getY() : 0.0f;
                        EditDependentFragmentBinding editDependentFragmentBinding6 = editDependentFragment.binding;
                        View linearLayout6;
                        scrollView.smoothScrollTo(0, MathUtils.roundToInt(y + ((editDependentFragmentBinding6 == null || (linearLayout6 = editDependentFragmentBinding6.headerLayout) == null) ? 0.0f : linearLayout6.getY())));
                        return;
                    case 7:
                        EditDependentFragmentBinding editDependentFragmentBinding7 = editDependentFragment.binding;
                        if (editDependentFragmentBinding7 == null || (scrollView = editDependentFragmentBinding7.scrollView) == null) {
                            return;
                        }
                        View linearLayout7 = editDependentFragmentBinding7.headerLayout;
                        float y2 = linearLayout7 != null ? linearLayout7.getY() : 0.0f;
                        EditDependentFragmentBinding editDependentFragmentBinding8 = editDependentFragment.binding;
                        View linearLayout8;
                        // The target is headerLayout's Y plus the field's own Y. Each missing view
                        // adds 0, so a missing field scrolls to the header's top.
                        scrollView.smoothScrollTo(0, MathUtils.roundToInt(y2 + ((editDependentFragmentBinding8 == null || (linearLayout8 = editDependentFragmentBinding8.stateLayout) == null) ? 0.0f : linearLayout8.getY())));
                        return;
                    case 8:
                        EditDependentFragmentBinding editDependentFragmentBinding9 = editDependentFragment.binding;
                        if (editDependentFragmentBinding9 == null || (scrollView = editDependentFragmentBinding9.scrollView) == null) {
                            return;
                        }
                        View linearLayout9 = editDependentFragmentBinding9.headerLayout;
                        float y3 = linearLayout9 != null ? linearLayout9.getY() : 0.0f;
                        EditDependentFragmentBinding editDependentFragmentBinding10 = editDependentFragment.binding;
                        View linearLayout10;
                        scrollView.smoothScrollTo(0, MathUtils.roundToInt(y3 + ((editDependentFragmentBinding10 == null || (linearLayout10 = editDependentFragmentBinding10.zipLayout) == null) ? 0.0f : linearLayout10.getY())));
                        return;
                    case 9:
                        EditDependentFragmentBinding editDependentFragmentBinding11 = editDependentFragment.binding;
                        if (editDependentFragmentBinding11 == null || (scrollView = editDependentFragmentBinding11.scrollView) == null) {
                            return;
                        }
                        View linearLayout11 = editDependentFragmentBinding11.headerLayout;
                        float y4 = linearLayout11 != null ? linearLayout11.getY() : 0.0f;
                        EditDependentFragmentBinding editDependentFragmentBinding12 = editDependentFragment.binding;
                        View linearLayout12;
                        scrollView.smoothScrollTo(0, MathUtils.roundToInt(y4 + ((editDependentFragmentBinding12 == null || (linearLayout12 = editDependentFragmentBinding12.shippingLayout) == null) ? 0.0f : linearLayout12.getY())));
                        return;
                    case 10:
                        EditDependentFragmentBinding editDependentFragmentBinding13 = editDependentFragment.binding;
                        if (editDependentFragmentBinding13 == null || (scrollView = editDependentFragmentBinding13.scrollView) == null) {
                            return;
                        }
                        View linearLayout13 = editDependentFragmentBinding13.headerLayout;
                        float y5 = linearLayout13 != null ? linearLayout13.getY() : 0.0f;
                        EditDependentFragmentBinding editDependentFragmentBinding14 = editDependentFragment.binding;
                        View linearLayout14;
                        scrollView.smoothScrollTo(0, MathUtils.roundToInt(y5 + ((editDependentFragmentBinding14 == null || (linearLayout14 = editDependentFragmentBinding14.shippingLayout) == null) ? 0.0f : linearLayout14.getY())));
                        return;
                    case 11:
                        EditDependentFragmentBinding editDependentFragmentBinding15 = editDependentFragment.binding;
                        if (editDependentFragmentBinding15 == null || (scrollView = editDependentFragmentBinding15.scrollView) == null) {
                            return;
                        }
                        View linearLayout15 = editDependentFragmentBinding15.headerLayout;
                        float y6 = linearLayout15 != null ? linearLayout15.getY() : 0.0f;
                        EditDependentFragmentBinding editDependentFragmentBinding16 = editDependentFragment.binding;
                        View linearLayout16;
                        scrollView.smoothScrollTo(0, MathUtils.roundToInt(y6 + ((editDependentFragmentBinding16 == null || (linearLayout16 = editDependentFragmentBinding16.additionalFieldLayout) == null) ? 0.0f : linearLayout16.getY())));
                        return;
                    default:
                        return;
                }
            }
            default: {
                // A null pair is ignored. Otherwise the first element must be a non-null String,
                // or the cast or the null check throws.
                Pair pair = (Pair) o;
                int i = EditDependentFragment.REQUEST_INDEX;
                if (pair != null) {
                    DependentEditViewModel.DependentForm form = editDependentFragment.getViewModel().form;
                    String value = (String) pair.getFirst();
                    Intrinsics.checkNotNullParameter(value, "value");
                    form.selectedValue = value;
                    // The notify comes after the assignment so that data-bound views reading this
                    // property pick up the new value.
                    form.notifyPropertyChanged(82);
                }
                return;
            }
        }
    }
}
