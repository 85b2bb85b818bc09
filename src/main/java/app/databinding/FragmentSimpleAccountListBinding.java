/*
 * Gives the account list fragment typed access to its single RecyclerView, found by id when the
 * binding is constructed. invalidateAll and executeBindings only set and clear mDirtyFlags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

/**
 * Binding of fragment_simple_account_list, a plain list of accounts (InvestmentsAccountsFragment):
 * the list, which the fragment fills.
 */
public class FragmentSimpleAccountListBinding extends ViewDataBinding {

    /**
     * Only account_list is mapped, to slot 1. mapBindings gets size 2 so that slot 0 is left for
     * the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_list, 1);
    }

    public final RecyclerView accountList;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentSimpleAccountListBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentSimpleAccountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.accountList = (RecyclerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it instead of
        // binding again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the single invalidate-all bit, replacing any other bits, and asks the base class to
     * schedule executeBindings.
     */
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Unlike the inflate helpers in the other bindings here, this one goes through
     * DataBindingUtil.inflate, which uses the default binding component set on DataBindingUtil.
     */
    public static FragmentSimpleAccountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_simple_account_list, root, attachToRoot);
    }
}
