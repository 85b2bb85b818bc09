/*
 * Binds the home toolbar layout by passing four id-mapped views to the HomeToolbarBinding
 * constructor, so callers reach them through the base type. The id table fixes each view's slot in
 * the array that mapBindings fills, and the constructor casts each slot to the type the base
 * constructor expects. After construction the only state is the dirty bit, which invalidateAll
 * sets and executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.UserAlertsCountView;
import databinding.HomeToolbarBinding;

/**
 * Binding of layout_home_toolbar_with_greeting, the home screen toolbar: the alerts count and
 * home's menu, language and profile buttons. The home screen sets the alerts count itself
 * (alertsCount.setCount) and the buttons' listeners; the binding writes nothing.
 */
public class LayoutHomeToolbarWithGreetingBinding extends HomeToolbarBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the order of the constructor's arguments, and slot 0 is the root, so
        // mapBindings is asked for five slots.
        sViewsWithIds.put(R.id.alerts_count, 1);
        sViewsWithIds.put(R.id.home_menu_button, 2);
        sViewsWithIds.put(R.id.home_language_button, 3);
        sViewsWithIds.put(R.id.home_profile_button, 4);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public LayoutHomeToolbarWithGreetingBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutHomeToolbarWithGreetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a view of another class, such as an alerts_count that is not a
        // UserAlertsCountView, throws ClassCastException here.
        super(bindingComponent,
                root,
                0,
                (UserAlertsCountView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
}
