/*
 * Binding of fragment_chronic_conditions_selector, the onboarding yes/no question about chronic
 * conditions. ChronicConditionsSelectorFragment fills the grid and wires the skip button itself;
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

/**
 * Exposes the selectable grid and the skip button as final fields; with no layout variables, the
 * binding cycle only tracks a dirty flag.
 */
public class FragmentChronicConditionsSelectorBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_view, 1);
        // grid_view goes to slot 1 and skip_button to slot 2, the indices that the constructor
        // casts.
        sViewsWithIds.put(R.id.skip_button, 2);
    }

    public final GridSelectableView gridView;
    public final OnboardingSkipButtonView skipButton;
    private long mDirtyFlags = -1L;

    public FragmentChronicConditionsSelectorBinding(View root, DataBindingComponent bindingComponent) {
        // Size 3 covers the root and both mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentChronicConditionsSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // Both are custom view classes, so the layout must use them or subclasses of them, or the
        // cast fails.
        this.gridView = (GridSelectableView) bindings[1];
        this.skipButton = (OnboardingSkipButtonView) bindings[2];
        // Stores the binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Both -1 before the first pass and 0x1 after invalidateAll count as pending.
                return true;
            }
        }
        return false;
    }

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

    public static FragmentChronicConditionsSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding; when attachToRoot is true, the inflated
        // view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chronic_conditions_selector, root, attachToRoot);
    }
}
