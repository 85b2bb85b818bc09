/*
 * Binding of fragment_account_menu, the account screen of AccountMenuFragment: the header
 * (account title and status, the menu button with the current page title), the pager of
 * account pages, the overlay shown behind the expanded menu and the container of that
 * menu. The fragment fills and switches every part itself, so executeBindings only clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flex.fismobile.R;

/**
 * The seven views are bound by id only. Nothing in this class writes to them, so the fragment owns
 * all their state.
 */
public class FragmentAccountMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot order here, 1 to 7, must match the casts in the private constructor. The id
     * expanded_menu_contanier is spelled as in the layout, and the field name follows it.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_title, 1);
        sViewsWithIds.put(R.id.account_status, 2);
        sViewsWithIds.put(R.id.menu_button_layout, 3);
        sViewsWithIds.put(R.id.action_title, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.menu_overlay, 6);
        sViewsWithIds.put(R.id.expanded_menu_contanier, 7);
    }

    public final TextView accountTitle;
    public final TextView accountStatus;
    public final LinearLayout menuButtonLayout;
    public final TextView actionTitle;
    public final ViewPager2 pager;
    public final FrameLayout menuOverlay;
    public final FrameLayout expandedMenuContanier;

    /**
     * Nonzero means a pass is pending. The -1 start is replaced by 0x1 during construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountMenuBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 and the seven views with ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAccountMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.accountTitle = (TextView) bindings[1];
        this.accountStatus = (TextView) bindings[2];
        this.menuButtonLayout = (LinearLayout) bindings[3];
        this.actionTitle = (TextView) bindings[4];
        this.pager = (ViewPager2) bindings[5];
        this.menuOverlay = (FrameLayout) bindings[6];
        this.expandedMenuContanier = (FrameLayout) bindings[7];
        ((FrameLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared just before this call, so the only tag left on it is the
        // binding stored here.
        setRootTag(root);
        // Queues one pass whose sole effect is clearing mDirtyFlags, which ends hasPendingBindings
        // being true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The pass runs on a later frame. A caller that needs it done at once can call
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (0 in super), so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset happens here. Clearing it is what makes hasPendingBindings return
        // false afterward.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentAccountMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the given parent for layout params and attaches to it only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_menu, root, attachToRoot);
    }

    public static FragmentAccountMenuBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_* attributes of the root are not applied against any
        // container, and the caller must add the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_menu, null, false);
    }
}
