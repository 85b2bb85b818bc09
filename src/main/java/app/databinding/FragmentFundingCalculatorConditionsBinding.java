/*
 * Binding of fragment_funding_calculator_conditions, the conditions of one person in the funding
 * calculator. FundingCalculatorEditConditionFragment sets the title and the list's adapter;
 * SwitchObserver reads the selected conditions from that adapter. Nothing is bound.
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
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;

/**
 * Typed access to the list, title and save button; a rebind writes nothing and only clears the
 * dirty bit.
 */
public class FragmentFundingCalculatorConditionsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conditions_list, 1);
        sViewsWithIds.put(R.id.conditions_title, 2);
        // Slots 1 to 3; the size passed to mapBindings must be one more than the highest slot.
        sViewsWithIds.put(R.id.save_button, 3);
    }

    public final RecyclerView conditionsList;
    public final TextView conditionsTitle;
    public final Button saveButton;
    private long mDirtyFlags = -1L;

    public FragmentFundingCalculatorConditionsBinding(View root, DataBindingComponent bindingComponent) {
        // 4 = the root slot plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentFundingCalculatorConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // The binding never sets an adapter on this list; that is left to the code holding the
        // binding.
        this.conditionsList = (RecyclerView) bindings[1];
        this.conditionsTitle = (TextView) bindings[2];
        this.saveButton = (Button) bindings[3];
        // The keyed tag lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // False only after executeBindings has reset the flag to 0.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind defers the pass to a later frame, so several invalidations in a row lead
        // to one rebind.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Constructed with 0 observed fields, so no change callback can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates fragment_funding_calculator_conditions through DataBindingUtil, which returns this
     * binding for the layout's root.
     */
    public static FragmentFundingCalculatorConditionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_funding_calculator_conditions, root, attachToRoot);
    }
}
