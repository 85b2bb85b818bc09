/*
 * Binding of fragment_insurance_provider_success, shown once the insurance carrier is saved: the
 * button back to where the flow was opened from and the one back to home.
 * InsuranceProviderSuccessFragment wires every view itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

public class FragmentInsuranceProviderSuccessBinding extends ViewDataBinding {

    /**
     * Slots 1 to 4 for the title, carrier name and two buttons. Slot 0 is the root, so the
     * bindings array has five entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.carrier_name, 2);
        sViewsWithIds.put(R.id.return_button, 3);
        sViewsWithIds.put(R.id.home_button, 4);
    }

    public final TextView title;
    public final TextView carrierName;
    /**
     * The binding attaches no click listener to either button. The fragment must set both, or a
     * tap does nothing.
     */
    public final Button returnButton;
    public final Button homeButton;

    private long mDirtyFlags = -1L;

    public FragmentInsuranceProviderSuccessBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings gets null for includes and finds each of the four child views by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentInsuranceProviderSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.carrierName = (TextView) bindings[2];
        this.returnButton = (Button) bindings[3];
        this.homeButton = (Button) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero only between construction or invalidateAll and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single pending bit, then requestRebind schedules a pass that only clears
            // it.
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
        // The layout has no expressions, so clearing the flags under the lock is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentInsuranceProviderSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_insurance_provider_success through DataBindingUtil, which returns this
        // binding type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_insurance_provider_success, root, attachToRoot);
    }
}
