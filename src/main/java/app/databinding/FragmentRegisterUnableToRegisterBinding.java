/*
 * Binding of fragment_register_unable_to_register. UnableToRegisterFragment writes the message,
 * shows or hides the title and the contact views (which show the contact strings) and wires the
 * buttons itself; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Keeps six views found by id (close, title, message, the two contact texts and retry) and holds
 * no data, so its rebind only clears flags.
 */
public class FragmentRegisterUnableToRegisterBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids place the six views in slots 1 to 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.contact_email_view, 4);
        sViewsWithIds.put(R.id.contact_phone_view, 5);
        sViewsWithIds.put(R.id.retry_button, 6);
    }

    public final ImageButton closeButton;
    public final TextView title;
    public final TextView messageText;
    public final TextView contactEmailView;
    public final TextView contactPhoneView;
    public final Button retryButton;
    /**
     * Starts at -1 and becomes 0x1 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterUnableToRegisterBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentRegisterUnableToRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.closeButton = (ImageButton) bindings[1];
        this.title = (TextView) bindings[2];
        this.messageText = (TextView) bindings[3];
        this.contactEmailView = (TextView) bindings[4];
        this.contactPhoneView = (TextView) bindings[5];
        this.retryButton = (Button) bindings[6];
        root.setTag(R.id.dataBinding, this);
        // Leaves one pending bit until the first pass runs.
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
            // One full-rebind bit, since nothing else can be dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared to the base, so no observable change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout attributes get no parent
     * to build layout params from, and the caller must add the view to a hierarchy itself.
     */
    public static FragmentRegisterUnableToRegisterBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_unable_to_register, null, false);
    }
}
