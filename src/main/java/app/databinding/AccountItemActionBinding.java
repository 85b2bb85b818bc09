/*
 * Binding of account_item_action, the row of AccountActionItemView: the action label and
 * the arrow image beside it. The view sets the label and the arrow itself, so
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Built like the other leaf bindings here: map views, tag the root, invalidate, and leave all view
 * content to AccountActionItemView.
 */
public class AccountItemActionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The label takes slot 1 and the arrow takes slot 2; slot 0 is kept for the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_item_action_label, 1);
        sViewsWithIds.put(R.id.account_item_action_image_label, 2);
    }

    public final TextView accountItemActionLabel;
    public final ImageView accountItemActionImageLabel;

    /**
     * Starts as all ones and drops to 0x1 when the constructor calls invalidateAll; a value of 0
     * means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public AccountItemActionBinding(View root, DataBindingComponent bindingComponent) {
        // The count 3 covers the root, the label and the arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccountItemActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means there are no observable fields to register listeners for.
        super(bindingComponent, root, 0);
        this.accountItemActionLabel = (TextView) bindings[1];
        this.accountItemActionImageLabel = (ImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the single flag and then calling requestRebind schedules one executeBindings
        // pass instead of running it now.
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
        // Returns false for every field, since the layout has no observables to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the pass does, which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }

    public static AccountItemActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding type comes from the layout id, R.layout.account_item_action; the generic
        // return is inferred as this class.
        return DataBindingUtil.inflate(inflater, R.layout.account_item_action, root, attachToRoot);
    }
}
