/*
 * Binding of fragment_home, the signed-in start screen (HomeFragment): the toolbar with the alerts
 * count (layout_home_toolbar_with_greeting, field toolbar), the greeting, the notifications card
 * (layout_home_opportunities, field notificationsCard), the accounts pager and the account-type
 * bubbles (layout_hsa_fsa_bubbles_icon). layout_home_accounts_pager is a merge layout included
 * plainly, without a binding of its own. The fragment and the alerts observer fill every view
 * themselves; the binding writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flex.fismobile.R;
import databinding.HomeToolbarBinding;
import databinding.NotificationsCardBinding;

public class FragmentHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"layout_home_toolbar_with_greeting", "layout_home_opportunities", "layout_hsa_fsa_bubbles_icon"},
                new int[] {4, 5, 1},
                new int[] {R.layout.layout_home_toolbar_with_greeting, R.layout.layout_home_opportunities, R.layout.layout_hsa_fsa_bubbles_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_greeting, 2);
        sViewsWithIds.put(R.id.home_accounts_pager, 3);
    }

    public final LayoutHsaFsaBubblesIconBinding homeLayout;

    public final HomeToolbarBinding toolbar;

    public final NotificationsCardBinding notificationsCard;

    public final TextView homeGreeting;

    public final ViewPager homeAccountsPager;

    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.homeLayout = (LayoutHsaFsaBubblesIconBinding) bindings[1];
        this.homeGreeting = (TextView) bindings[2];
        this.homeAccountsPager = (ViewPager) bindings[3];
        this.toolbar = (HomeToolbarBinding) bindings[4];
        this.notificationsCard = (NotificationsCardBinding) bindings[5];
        setContainedBinding(this.homeLayout);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.notificationsCard);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return homeLayout.hasPendingBindings() || toolbar.hasPendingBindings() || notificationsCard.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        homeLayout.invalidateAll();
        toolbar.invalidateAll();
        notificationsCard.invalidateAll();
        requestRebind();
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
        executeBindingsOn(toolbar);
        executeBindingsOn(notificationsCard);
        executeBindingsOn(homeLayout);
    }
}
