/*
 * Binding of fragment_medicine_cabinet_prompt, the onboarding question about the medicine
 * cabinet. OnboardingZenviLioPrompt binds the inflated view, fills the yes/no grid and wires the
 * skip button itself; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

/**
 * Exposes the option grid and skip button of an inflated prompt layout as fields; it has no
 * variables, so its rebind only resets flags.
 */
public class FragmentZenviLioPromptBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // options takes slot 1 and skip_button slot 2; the constructor casts them to
        // GridSelectableView and OnboardingSkipButtonView, so the layout's views must be those
        // types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options, 1);
        sViewsWithIds.put(R.id.skip_button, 2);
    }

    public final GridSelectableView options;
    public final OnboardingSkipButtonView skipButton;
    private long mDirtyFlags = -1L;

    public FragmentZenviLioPromptBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentZenviLioPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.options = (GridSelectableView) bindings[1];
        this.skipButton = (OnboardingSkipButtonView) bindings[2];
        // Tags the root with this binding under the dataBinding id so the binding can be fetched
        // from the view again.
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

    /**
     * Narrows the flags to bit 1 and requests a rebind; executeBindings clears them without
     * touching either view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
