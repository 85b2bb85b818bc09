/*
 * Exposes the remembered-users list and the included sign-in footer binding of
 * fragment_sign_in_users. The constructor maps three slots, with the footer include built from
 * sIncludes and the list found by id. It makes the footer a child binding, so invalidation, the
 * pending check and the rebind pass reach the footer through this one. This binding writes nothing
 * of its own, so each rebind only clears its flag and runs the footer's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

/**
 * Binding of fragment_sign_in_users: the list of remembered user ids above the sign-in footer
 * links (signInButtons, the layout_sign_in_footer include). The screen sets the list adapter and
 * the link listeners itself; the binding writes nothing.
 */
public class FragmentSignInUsersBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) contains the layout_sign_in_footer include, bound in slot 1; three
        // slots in all, with the list in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_sign_in_footer"}, new int[]{1}, new int[]{R.layout.layout_sign_in_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remembered_users_list, 2);
    }

    public final RecyclerView rememberedUsersList;
    public final LayoutSignInFooterBinding signInButtons;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentSignInUsersBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSignInUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rememberedUsersList = (RecyclerView) bindings[2];
        this.signInButtons = (LayoutSignInFooterBinding) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the footer as a child so its rebind requests go through this binding.
        setContainedBinding(this.signInButtons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The footer is invalidated as well, so a full rebind reaches it.
        signInButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer also counts as pending here.
        if (signInButtons.hasPendingBindings()) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The footer's bindings run inside this binding's pass.
        executeBindingsOn(signInButtons);
    }
}
