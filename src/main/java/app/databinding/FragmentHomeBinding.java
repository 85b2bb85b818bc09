/*
 * Binding of fragment_home, the home dashboard. The home fragment is not in the tree yet; the
 * code around it (HomeClickListener, HomeClickListener2, LiveDataObserver, SwitchObserver, under
 * the name HomeFragmentBinding) reads only included layouts through it: toolbar, homeLayout,
 * communicationsView and notificationsCard. Those layouts (layout_home_toolbar_with_greeting,
 * layout_hsa_fsa_bubbles_icon, ...) are not written yet, so the binding holds only the root for
 * now.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

public class FragmentHomeBinding extends ViewDataBinding {

    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    }
}
