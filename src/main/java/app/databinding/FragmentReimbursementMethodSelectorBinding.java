/*
 * Gives typed access to the three named views of the reimbursement method layout and ties the
 * binding to its root view. The public constructor runs mapBindings over the inflated tree, which
 * fills a four-slot array by the indices in sViewsWithIds. The private constructor casts those
 * slots into the final fields, clears the root's tag and starts a full invalidation. With no
 * variable or observable, the dirty flag only records whether the one scheduled rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

/**
 * Binding of fragment_reimbursement_method_selector, the reimbursement method selection screen.
 * ReimbursementMethodFragment fills the grid of methods and wires the buttons itself; nothing is
 * bound.
 */
public class FragmentReimbursementMethodSelectorBinding extends ViewDataBinding {

    /**
     * Layout ids mapped to array slots; slot 0 is kept for the root, so the size passed to
     * mapBindings is one more than the highest index here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options, 1);
        sViewsWithIds.put(R.id.continue_button, 2);
        sViewsWithIds.put(R.id.skip_button, 3);
    }

    public final GridSelectableView options;
    public final Button continueButton;
    public final OnboardingSkipButtonView skipButton;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentReimbursementMethodSelectorBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentReimbursementMethodSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids: no observable is ever registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.options = (GridSelectableView) bindings[1];
        this.continueButton = (Button) bindings[2];
        this.skipButton = (OnboardingSkipButtonView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind only clears the flag; nothing is written to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
