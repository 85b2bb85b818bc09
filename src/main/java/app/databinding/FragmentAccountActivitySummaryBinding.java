/*
 * Binding of fragment_account_activity_summary, the expense summary of an account activity
 * item: the container that AccountActivitySummaryFragment fills with one SummarySection per
 * expense detail. executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Turns the inflated summary layout into a binding object. mapBindings fills a two-slot array,
 * with the root ScrollView at slot 0 and the view found by id at slot 1, and the constructor keeps
 * slot 1 as container. The flag methods follow ViewDataBinding's cycle: invalidateAll marks the
 * binding dirty, requestRebind schedules executeBindings, and that pass resets the flag.
 */
public class FragmentAccountActivitySummaryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only id looked up here; the root needs no entry because mapBindings puts it in slot
        // 0, which is why the array has two slots.
        sViewsWithIds.put(R.id.container, 1);
    }

    public final LinearLayout container;

    private long mDirtyFlags = -1L;

    public FragmentAccountActivitySummaryBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAccountActivitySummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[1];
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it from
        // that view later.
        setRootTag(root);
        // Comes last, so the first scheduled pass starts only after container is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag; hasPendingBindings reports true until executeBindings resets
            // it to 0.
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
        // The super constructor was given 0 observable fields, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentAccountActivitySummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity_summary, root, attachToRoot);
    }
}
