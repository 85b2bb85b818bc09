/*
 * Binding of fragment_funding_calculator, the funding calculator. FundingCalculatorFragment fills
 * the views itself (the greeting, one DependentItemView a person in the container, the totals);
 * nothing is bound.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Also the base of the sw600dp and sw720dp variant bindings, which only call its public
 * constructor, so the fields and slots below serve every screen size.
 */
public class FragmentFundingCalculatorBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.greeting, 1);
        sViewsWithIds.put(R.id.dependents_container, 2);
        sViewsWithIds.put(R.id.add_family_member_button, 3);
        sViewsWithIds.put(R.id.hsa_balance, 4);
        sViewsWithIds.put(R.id.one_year_estimate, 5);
        sViewsWithIds.put(R.id.unfunded_amount, 6);
        // Slot numbers must agree with the casts in the private constructor and stay below the
        // size 8 passed to mapBindings.
        sViewsWithIds.put(R.id.suggested_contribution, 7);
    }

    public final TextView greeting;
    public final LinearLayout dependentsContainer;
    public final Button addFamilyMemberButton;
    public final TextView hsaBalance;
    public final TextView oneYearEstimate;
    public final TextView unfundedAmount;
    public final TextView suggestedContribution;
    /**
     * Starts fully set (-1) so the binding is pending from the first moment; invalidateAll then
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentFundingCalculatorBinding(View root, DataBindingComponent bindingComponent) {
        // 8 slots: the root at index 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * Unpacks the array by slot: index 0 is the root, 1 to 7 match the ids above.
     */
    private FragmentFundingCalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.greeting = (TextView) bindings[1];
        // The binding itself never adds or removes children of this container.
        this.dependentsContainer = (LinearLayout) bindings[2];
        this.addFamilyMemberButton = (Button) bindings[3];
        this.hsaBalance = (TextView) bindings[4];
        this.oneYearEstimate = (TextView) bindings[5];
        this.unfundedAmount = (TextView) bindings[6];
        this.suggestedContribution = (TextView) bindings[7];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under.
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
        // Nothing is written to the views, so clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The result may be one of the sw600dp or sw720dp subclasses, depending on which root is
     * inflated; both fit this return type because they extend this class.
     */
    public static FragmentFundingCalculatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_funding_calculator, root, attachToRoot);
    }
}
