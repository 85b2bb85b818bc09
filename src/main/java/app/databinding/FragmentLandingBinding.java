/*
 * Binding of fragment_landing, the login graph's start screen (LandingFragment): the background
 * pager of LandingBackgroundFragment pages and the sign-in and sign-up buttons. The fragment sets
 * the pager's adapter and the click listeners itself; the binding writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flex.fismobile.R;

public class FragmentLandingBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // Pager in slot 1, sign-in in slot 2 and sign-up in slot 3. The root FrameLayout takes
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.landing_pager, 1);
        sViewsWithIds.put(R.id.sign_in_button, 2);
        sViewsWithIds.put(R.id.sign_up_button, 3);
    }

    /**
     * The binding never sets an adapter on this pager, so it shows no pages until the fragment
     * sets one.
     */
    public final ViewPager landingPager;

    public final Button signInButton;

    public final Button signUpButton;

    private long mDirtyFlags = -1L;

    public FragmentLandingBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.landingPager = (ViewPager) bindings[1];
        this.signInButton = (Button) bindings[2];
        this.signUpButton = (Button) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so it can be retrieved from it later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after all three views are assigned, and schedules the one pass this binding
        // ever needs.
        invalidateAll();
    }

    public static FragmentLandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding that DataBindingUtil creates while inflating fragment_landing.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_landing, root, attachToRoot);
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
            // Assigns 0x1, replacing the initial -1, and requestRebind schedules the pass.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // No view is written here. The pass only resets the flags, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
