/*
 * Binding of fragment_accounts, the accounts tab (AccountsFragment): the filter tabs and
 * their pager, and the overlay holding the add-expense bubble menu (the included
 * layout_hsa_fsa_bubbles_icon, homeLayout). The fragment sets up the tabs, fills the
 * pager and shows the overlay itself, so executeBindings only runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flex.fismobile.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentAccountsBinding extends ViewDataBinding {

    /**
     * Unlike the simpler bindings here, this one has an included layout, so sIncludes is not null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 5, the same as the bindings array, because included layouts are indexed by the
        // same slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the view in slot 1 (overlay) holds one include,
        // layout_hsa_fsa_bubbles_icon. mapBindings puts its own binding in slot 2.
        sIncludes.setIncludes(1,
                new String[] {"layout_hsa_fsa_bubbles_icon"},
                new int[] {2},
                new int[] {R.layout.layout_hsa_fsa_bubbles_icon});
        // Only the tab layout and the pager are found by id, in slots 3 and 4. The overlay in slot
        // 1 is found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final FrameLayout overlay;
    /**
     * The binding of the included bubble menu. Its pending work is folded into this binding's
     * invalidate, pending and execute checks.
     */
    public final LayoutHsaFsaBubblesIconBinding homeLayout;

    /**
     * Covers only this binding's own state. The included binding keeps its own flags.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountsBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: root 0, overlay 1, the included binding 2, tabs 3 and pager 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAccountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        this.overlay = (FrameLayout) bindings[1];
        this.homeLayout = (LayoutHsaFsaBubblesIconBinding) bindings[2];
        // Registers homeLayout as a child, so its lifecycle owner and rebinds follow this
        // binding's.
        setContainedBinding(this.homeLayout);
        ((FrameLayout) bindings[0]).setTag(null);
        // The overlay was located by its tag, so the tag is cleared here just as the root's tag
        // is.
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding too, so one call marks the whole tree for rebinding.
        homeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's flags clear, the included binding can still have a pass
        // waiting, and that counts as pending.
        if (homeLayout.hasPendingBindings()) {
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
        // Runs the included binding's pending pass now, inside this one, rather than on its own
        // later frame.
        executeBindingsOn(homeLayout);
    }

    public static FragmentAccountsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation goes through DataBindingUtil, which also creates the included binding for slot
        // 2.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_accounts, root, attachToRoot);
    }
}
