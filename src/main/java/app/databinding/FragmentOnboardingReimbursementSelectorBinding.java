/*
 * Binding of fragment_onboarding_reimbursement_selector, the onboarding step before the choice
 * of the reimbursement method. OnboardingReimbursementFragment wires both buttons itself;
 * nothing is bound.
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
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

public class FragmentOnboardingReimbursementSelectorBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root LinearLayout. The previous button takes slot 1 and the skip button slot
     * 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reimb_previous, 1);
        sViewsWithIds.put(R.id.button_onboarding_skip, 2);
    }

    public final Button reimbPrevious;
    public final OnboardingSkipButtonView buttonOnboardingSkip;
    /**
     * Only bit 0x1 is used, for a full rebind. The initial -1 keeps the binding pending until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnboardingReimbursementSelectorBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentOnboardingReimbursementSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.reimbPrevious = (Button) bindings[1];
        this.buttonOnboardingSkip = (OnboardingSkipButtonView) bindings[2];
        // The root carries this binding under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, a full rebind is the only state this binding tracks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there are no field changes to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the flags ends the pending rebind.
            mDirtyFlags = 0;
        }
    }

    public static FragmentOnboardingReimbursementSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_reimbursement_selector, root, attachToRoot);
    }
}
