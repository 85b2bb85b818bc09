/*
 * Binding of fragment_alert_dialog, the app's alert dialog (AlertDialogFragment): title,
 * description, attempts text, a divider and the container the dialog fills with one
 * fragment_alert_dialog_action_item button per action. The dialog sets every text and
 * adds the buttons itself, so executeBindings only clears the flags.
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

import com.flex.fismobile.R;

public class FragmentAlertDialogBinding2 extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per id: title 1, description 2, attempts 3, divider 4, actions container 5. mapBindings
     * puts each view found with one of these ids into its slot.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.attempts_text, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.actions_container, 5);
    }

    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView attemptsText;
    /**
     * Typed as a plain View, so whatever view type the layout uses for the divider passes the
     * cast.
     */
    public final View divider;
    /**
     * The cast requires a LinearLayout. Children added to it later are not tracked by this
     * binding.
     */
    public final LinearLayout actionsContainer;

    private long mDirtyFlags = -1L;

    public FragmentAlertDialogBinding2(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five mapped ids. If a new id is added to the map, this
        // count must grow to its slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAlertDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.descriptionText = (TextView) bindings[2];
        this.attemptsText = (TextView) bindings[3];
        this.divider = (View) bindings[4];
        this.actionsContainer = (LinearLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a flag set, so the first rebind runs executeBindings once, and that run only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is the only flag this binding uses.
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
        // Returning false means no observed change can ever request a rebind of this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here. Clearing the flags under the lock is all that is needed to
            // make hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }

    public static FragmentAlertDialogBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is this type only if the mapper ties fragment_alert_dialog to this class. The
        // generic return is inferred from the declared type, unchecked.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_alert_dialog, root, attachToRoot);
    }
}
