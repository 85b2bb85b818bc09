/*
 * Binding of account_list_item, the expandable account row of AccountListItemView: the
 * account summary (the included account_list_simple_item), the expand button with its
 * label and icon, and the actions list it opens. The view fills and toggles every part
 * itself, so executeBindings only runs the included binding.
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
 * Unlike the leaf bindings, this one owns a child binding and forwards invalidation, pending
 * checks and execution to it, so both stay in step.
 */
public class AccountListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 6 to match the bindings count; setIncludes(0, ...) records that the root at index
        // 0 holds an include of account_list_simple_item whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"account_list_simple_item"},
                new int[] {1},
                new int[] {R.layout.account_list_simple_item});
        // The four ids take slots 2 to 5, because slot 1 already belongs to the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_button, 2);
        sViewsWithIds.put(R.id.expand_label, 3);
        sViewsWithIds.put(R.id.expand_icon, 4);
        sViewsWithIds.put(R.id.actions_layout, 5);
    }

    public final AccountListSimpleItemBinding included;
    public final LinearLayout expandButton;
    public final TextView expandLabel;
    public final ImageView expandIcon;
    public final LinearLayout actionsLayout;

    private long mDirtyFlags = -1L;

    public AccountListItemBinding(View root, DataBindingComponent bindingComponent) {
        // The count 6 covers the root, the included binding and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AccountListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // mapBindings has already created the included binding, so slot 1 holds a binding object,
        // not a view.
        this.included = (AccountListSimpleItemBinding) bindings[1];
        this.expandButton = (LinearLayout) bindings[2];
        this.expandLabel = (TextView) bindings[3];
        this.expandIcon = (ImageView) bindings[4];
        this.actionsLayout = (LinearLayout) bindings[5];
        // Makes this binding the container of the summary, so a rebind the summary requests goes
        // through this binding's pass.
        setContainedBinding(this.included);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the row also invalidates the summary, so a full refresh redraws both.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the included summary still has work, even when its own
        // flags are clear.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // Runs the summary's pending bindings inside this pass; because the summary is contained,
        // this is where its own rebind takes place.
        executeBindingsOn(included);
    }

    public static AccountListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.account_list_item; the include inside it is bound as part of the same
        // call.
        return DataBindingUtil.inflate(inflater, R.layout.account_list_item, root, attachToRoot);
    }
}
