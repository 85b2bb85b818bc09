/*
 * Binding of fragment_landing_background_item, one page of the landing background carousel.
 * LandingBackgroundFragment sets the image itself; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

public class FragmentLandingBackgroundItemBinding extends ViewDataBinding {

    /**
     * Only the image has an id, so the array has two slots: 0 for the root FrameLayout and 1 for
     * landingImage.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.landing_image, 1);
    }

    /**
     * The only public view. The binding never sets its drawable, so it stays empty until the
     * fragment fills it.
     */
    public final ImageView landingImage;
    private long mDirtyFlags = -1L;

    public FragmentLandingBackgroundItemBinding(View root, DataBindingComponent bindingComponent) {
        // The size of 2 matches the root plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentLandingBackgroundItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.landingImage = (ImageView) bindings[1];
        // Lets DataBindingUtil.getBinding return this binding for the page's root view.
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
            // One bit is enough because no view depends on any variable.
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
        // The flags are read and zeroed together under the lock, and nothing else happens in the
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentLandingBackgroundItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_landing_background_item and returns its binding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_landing_background_item, root, attachToRoot);
    }
}
