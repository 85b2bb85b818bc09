/*
 * Binding of fragment_contact_phone, the screen of ContactPhoneFragment. The fragment writes the
 * title and message and wires the buttons itself; nothing is bound. The layout is not in
 * DataBinderMapperImpl, so inflate builds the binding directly on the inflated view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

public class PhoneNumberBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 4 of the array mapBindings returns; with the root at 0, the array
        // needs five entries.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.phone_text, 4);
    }

    public final ImageButton closeButton;
    public final TextView title;
    public final TextView messageText;
    public final TextView phoneText;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PhoneNumberBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.closeButton = (ImageButton) bindings[1];
        this.title = (TextView) bindings[2];
        this.messageText = (TextView) bindings[3];
        this.phoneText = (TextView) bindings[4];
        // Stores the binding under the dataBinding key directly on the root, which is where a
        // later binding lookup for this view finds it; this stands in for setRootTag.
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
            // Clears the flag under the lock, so hasPendingBindings turns false after the
            // scheduled pass.
            mDirtyFlags = 0;
        }
    }

    public static PhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, so the returned view is the layout root rather than the
        // parent, sized with root's layout params when root is given.
        View view = inflater.inflate(R.layout.fragment_contact_phone, root, false);
        // A null root with attachToRoot true leaves the view detached rather than failing.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // Builds the binding with no DataBindingComponent; the public constructor maps the four
        // views from the inflated root.
        return new PhoneNumberBinding(view, null);
    }
}
