/*
 * Binding of activity_login, the sign-in activity: the navigation host (login_content_container)
 * and the back button. The layout binds no variables, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * The activity reads backButton and headerView from here; the navigation host is not mapped into
 * this binding.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The back button takes slot 1 and the header takes slot 2; slot 0 is the root
        // FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.header_view, 2);
    }

    public final ImageView backButton;
    /** The header of the sign-in screens; ScreenNavListener shows it outside fragmentIds. */
    public final View headerView;

    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(View root, DataBindingComponent bindingComponent) {
        // The count 3 covers the root, the back button and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) bindings[1];
        // Cast to plain View, so the header's class in the layout can be any view type.
        this.headerView = (View) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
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
            // Returns the test straight from inside the lock; a nonzero value means a pass is
            // still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observables, so no change ever dirties it.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; the activity sets the views directly, so there is nothing to write.
            mDirtyFlags = 0;
        }
    }
}
