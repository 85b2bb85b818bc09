/*
 * Binding of fragment_onboarding_greeting, the dialog closing the onboarding.
 * AlmostDoneCloseFragment wires the continue and skip buttons itself; the view model is stored
 * and nothing of it is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import onboarding.ReimbursementViewModel;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

public class FragmentOnboardingGreetingBinding extends ViewDataBinding {

    /**
     * Gives each view id its slot in the mapBindings array: slot 0 holds the root layout, slot 1
     * the continue button and slot 2 the skip button.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.continue_button, 1);
        sViewsWithIds.put(R.id.skip_button, 2);
    }

    public final Button continueButton;
    public final OnboardingSkipButtonView skipButton;
    protected ReimbursementViewModel mViewModel;
    /**
     * Bit 0x1 stands for setViewModel and bit 0x2 for invalidateAll. Starting from -1 means every
     * bit is set, which counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnboardingGreetingBinding(View root, DataBindingComponent bindingComponent) {
        // The count of 3 covers the root and both buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentOnboardingGreetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.continueButton = (Button) bindings[1];
        this.skipButton = (OnboardingSkipButtonView) bindings[2];
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(ReimbursementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only the flag changes; executeBindings reads nothing from mViewModel, so a new or
            // null view model leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    public ReimbursementViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any set bit, whether from construction, setViewModel or invalidateAll, counts as
                // pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not OR-ed, so a pending view-model bit is dropped here.
            // Nothing is lost, because executeBindings handles both bits the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always declines the change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This binding has no expressions, so resetting the flags to 0 finishes the rebind.
            mDirtyFlags = 0;
        }
    }

    public static FragmentOnboardingGreetingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_greeting, root, attachToRoot);
    }
}
