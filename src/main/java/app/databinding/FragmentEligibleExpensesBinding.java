/*
 * Binding of fragment_eligible_expenses, the list of eligible expenses under the spinner of the
 * accounts they belong to. The screen fills both; the expense filter click (ClickRouter) reads the
 * filter spinner and opens it. Nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Exposes the filter spinner and the expenses list. The screen supplies their contents and reads
 * the spinner itself.
 */
public class FragmentEligibleExpensesBinding extends ViewDataBinding {

    /**
     * The spinner takes slot 1 and the list slot 2. The constructor casts those slots to Spinner
     * and RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_spinner, 1);
        sViewsWithIds.put(R.id.expenses_list, 2);
    }

    public final Spinner filterSpinner;
    public final RecyclerView expensesList;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentEligibleExpensesBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentEligibleExpensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to mark.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.filterSpinner = (Spinner) bindings[1];
        this.expensesList = (RecyclerView) bindings[2];
        // Lets DataBindingUtil return this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass. hasPendingBindings stays true until it runs.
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
            // 0x1 is the only flag value this binding ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags, because no view takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
