/*
 * Exposes the title and the sign-in button of fragment_sign_up_confirmation so the screen can fill
 * and wire them. The public constructor maps three slots by the indices in sViewsWithIds, and the
 * private one casts them into the final fields, untags the root and records this binding on it.
 * inflate creates the layout and this binding in one call. No value is bound, so the scheduled
 * rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Binding of fragment_sign_up_confirmation, the sign-up confirmation screen: its title and the
 * button that leads to sign-in. The screen fills them itself.
 */
public class FragmentSignUpConfirmationBinding extends ViewDataBinding {

    /**
     * Slot 1 holds the title, slot 2 the button and slot 0 the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_up_confirmation_title, 1);
        sViewsWithIds.put(R.id.sign_up_confirmation_sign_in_button, 2);
    }

    public final TextView title;
    public final Button signInButton;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentSignUpConfirmationBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSignUpConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.signInButton = (Button) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks a rebind as pending; the rebind has nothing to write.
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
            // hasPendingBindings turns false from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public static FragmentSignUpConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; the null component makes
        // the runtime use its default.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_confirmation, root, attachToRoot, null);
    }
}
