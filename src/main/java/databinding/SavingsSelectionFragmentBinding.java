/*
 * Finds the three views of the savings selection layout and passes them to
 * FragmentSavingsSelectionBinding's constructor. It then tags the root and schedules one pass,
 * which only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flex.fismobile.R;

/**
 * Binding of savings_selection_fragment: the medicine cabinet text, the helpful hint and the pager
 * of savings pages, all filled by the savings selection screen. It binds nothing.
 */
public class SavingsSelectionFragmentBinding extends FragmentSavingsSelectionBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // zenvi_lio_text takes slot 1, hint_text slot 2 and pager slot 3. The constructor passes
        // them to the parent in that order, as two TextViews and a ViewPager.
        sViewsWithIds.put(R.id.zenvi_lio_text, 1);
        sViewsWithIds.put(R.id.hint_text, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public SavingsSelectionFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots, with slot 0 being the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SavingsSelectionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ViewPager) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding in the root's tag lets DataBindingUtil return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lone bit 0x1 marks everything dirty, since this binding has no variables.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
