/*
 * Binding of fragment_contribution_date, the date step of a contribution: the date picker and the
 * button that takes the date; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Holds the date picker and the done button for the screen to use directly. No value flows through
 * the binding.
 */
public class FragmentContributionDateBinding extends ViewDataBinding {

    /**
     * The picker takes slot 1 and the button slot 2, and the constructor casts those slots to
     * DatePicker and Button.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_picker, 1);
        sViewsWithIds.put(R.id.done_button, 2);
    }

    public final DatePicker datePicker;
    public final Button doneButton;
    /**
     * Every bit is set until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentContributionDateBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots, root included. A new id mapped above would need this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentContributionDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so no field change can mark a bit.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.datePicker = (DatePicker) bindings[1];
        this.doneButton = (Button) bindings[2];
        // Registers this binding on the root so DataBindingUtil can look it up from the view.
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
            // 0x1 is the only bit this binding uses. Any non-zero value keeps hasPendingBindings
            // true until the next pass.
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
        // Resetting to 0 is the whole pass, since no view here takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
