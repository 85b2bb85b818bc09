/*
 * Binding of fragment_account_list, the list of accounts (AccountListFragment): the list and
 * the text shown when it is empty. The fragment fills both, so executeBindings only clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

/**
 * Each view field is taken from the array that mapBindings fills from the layout. The root sits at
 * index 0 and every id in sViewsWithIds sits at its listed index.
 */
public class FragmentAccountListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array (account_list to 1, empty_text to 2).
     * The casts in the private constructor read those same slots, so both places must change
     * together.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_list, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
    }

    public final RecyclerView accountList;
    public final TextView emptyText;

    /**
     * A nonzero value means a rebind is pending; 0x1 marks a full rebind. The starting -1 is
     * overwritten when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountListBinding(View root, DataBindingComponent bindingComponent) {
        // The array has three slots: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAccountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.accountList = (RecyclerView) bindings[1];
        this.emptyText = (TextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding(root) can
        // return it. The line above first drops the plain tag that mapBindings used to find the
        // root.
        setRootTag(root);
        // Marks the first pass as pending. With no variables to bind, that pass only resets the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, so this stays true from construction until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero passed to super means no local fields are observed, so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentAccountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil looks up the binding class mapped to this layout and builds it through
        // the public constructor.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_list, root, attachToRoot);
    }
}
