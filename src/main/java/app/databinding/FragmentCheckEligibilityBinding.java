/*
 * Binding of fragment_check_eligibility, the product eligibility check. The listeners hide the
 * scanner container and the second column, move the first column and the result container (both
 * in LinearLayouts) and show the action button; CheckEligibilityFragment writes the result's
 * product and status; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Exposes seven views of the eligibility check as final fields: a FrameLayout container, three
 * LinearLayouts, a button and two TextViews; with no layout variables, the binding cycle only
 * toggles a dirty flag.
 */
public class FragmentCheckEligibilityBinding extends ViewDataBinding {

    /**
     * There is no include map, and the constructor passes null for it.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_eligibility_container, 1);
        sViewsWithIds.put(R.id.first_column, 2);
        sViewsWithIds.put(R.id.second_column, 3);
        sViewsWithIds.put(R.id.result_container, 4);
        sViewsWithIds.put(R.id.action_button, 5);
        sViewsWithIds.put(R.id.result_product, 6);
        // Slots 1 to 7 follow the constructor's casts; for example, result_container at slot 4 is
        // read back as a LinearLayout.
        sViewsWithIds.put(R.id.result_status, 7);
    }

    public final FrameLayout checkEligibilityContainer;
    public final LinearLayout firstColumn;
    public final LinearLayout secondColumn;
    public final LinearLayout resultContainer;
    public final Button actionButton;
    public final TextView resultProduct;
    public final TextView resultStatus;
    /**
     * Starts at -1, with every bit set, so pending work is reported before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentCheckEligibilityBinding(View root, DataBindingComponent bindingComponent) {
        // Size 8 is the root plus the seven mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentCheckEligibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is cast to LinearLayout next, so the layout root must be one; no
        // observable fields are registered here.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.checkEligibilityContainer = (FrameLayout) bindings[1];
        this.firstColumn = (LinearLayout) bindings[2];
        this.secondColumn = (LinearLayout) bindings[3];
        this.resultContainer = (LinearLayout) bindings[4];
        this.actionButton = (Button) bindings[5];
        this.resultProduct = (TextView) bindings[6];
        this.resultStatus = (TextView) bindings[7];
        // Links the binding to its root so it can be recovered from the view.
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
            // 0x1 is the only flag this binding sets, and any non-zero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the constructor's super call, so nothing reports
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the pass, and no view is touched.
            mDirtyFlags = 0;
        }
    }
}
