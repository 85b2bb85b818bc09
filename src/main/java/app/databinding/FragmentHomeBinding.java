/*
 * Binding of fragment_home, the signed-in start screen (HomeFragment): the toolbar with the alerts
 * count (layout_home_toolbar_with_greeting, field toolbar), the greeting, the notifications card
 * (layout_home_opportunities, field notificationsCard, and communicationsView, the same binding as
 * the communications observer reads it), the balance-due alert (layout_home_repayment, field
 * repaymentCard), the accounts pager with its previous and next buttons and the account-type
 * bubbles (layout_hsa_fsa_bubbles_icon). layout_home_accounts_pager is a merge layout included
 * plainly, without a binding of its own. The fragment and the alerts observer fill every view
 * themselves; the binding writes nothing.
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
import androidx.viewpager.widget.ViewPager;
import com.flex.fismobile.R;
import databinding.HomeToolbarBinding;
import databinding.NotificationsCardBinding;

/**
 * Slots 4, 5, 6 and 1 hold included bindings; slots 2, 3, 7 and 8 hold views found by id.
 * mapBindings fills both kinds, and the constructor only casts them into the public fields.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the nine binding slots, 0 to 8, that mapBindings fills for fragment_home.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Parent index 0 is the root LinearLayout. Its four includes go to slots 4, 6, 5 and 1, in
        // the same order as the names and layout ids, so the toolbar lands in slot 4 and the
        // bubbles in slot 1.
        sIncludes.setIncludes(0,
                new String[] {"layout_home_toolbar_with_greeting", "layout_home_repayment", "layout_home_opportunities", "layout_hsa_fsa_bubbles_icon"},
                new int[] {4, 6, 5, 1},
                new int[] {R.layout.layout_home_toolbar_with_greeting, R.layout.layout_home_repayment, R.layout.layout_home_opportunities, R.layout.layout_hsa_fsa_bubbles_icon});
        // Views that have an id but no binding expression, each mapped to the slot it takes in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_greeting, 2);
        sViewsWithIds.put(R.id.home_accounts_pager, 3);
        sViewsWithIds.put(R.id.home_previous_account, 7);
        sViewsWithIds.put(R.id.home_next_account, 8);
    }

    public final LayoutHsaFsaBubblesIconBinding homeLayout;

    public final HomeToolbarBinding toolbar;

    public final NotificationsCardBinding notificationsCard;

    public final HomeContentBinding communicationsView;

    public final LayoutHomeRepaymentBinding repaymentCard;

    public final ImageView homePreviousAccount;

    public final ImageView homeNextAccount;

    public final TextView homeGreeting;

    public final ViewPager homeAccountsPager;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x1. Only zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns nine entries indexed by the slots
        // above. The private constructor only assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.homeLayout = (LayoutHsaFsaBubblesIconBinding) bindings[1];
        this.homeGreeting = (TextView) bindings[2];
        this.homeAccountsPager = (ViewPager) bindings[3];
        this.toolbar = (HomeToolbarBinding) bindings[4];
        this.notificationsCard = (NotificationsCardBinding) bindings[5];
        this.communicationsView = (HomeContentBinding) bindings[5];
        this.repaymentCard = (LayoutHomeRepaymentBinding) bindings[6];
        this.homePreviousAccount = (ImageView) bindings[7];
        this.homeNextAccount = (ImageView) bindings[8];
        // Each include is registered as contained, so a rebind it requests goes through this
        // binding and runs inside this binding's pass.
        setContainedBinding(this.homeLayout);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.notificationsCard);
        setContainedBinding(this.repaymentCard);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        // Must come after the includes are assigned, because invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like the read-and-clear in executeBindings, so a flag set from another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, an include that still has work keeps the whole screen
        // pending.
        return homeLayout.hasPendingBindings() || toolbar.hasPendingBindings() || notificationsCard.hasPendingBindings()
                || repaymentCard.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1 is this layout's only bit.
            mDirtyFlags = 0x1L;
        }
        // The includes are marked dirty first, so each of them also has work when the scheduled
        // pass runs.
        homeLayout.invalidateAll();
        toolbar.invalidateAll();
        notificationsCard.invalidateAll();
        repaymentCard.invalidateAll();
        // Schedules the pass for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under one lock means a flag set just after the read starts a new
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own. The pass only runs each include's pending
        // bindings, in this order.
        executeBindingsOn(toolbar);
        executeBindingsOn(notificationsCard);
        executeBindingsOn(repaymentCard);
        executeBindingsOn(homeLayout);
    }
}
