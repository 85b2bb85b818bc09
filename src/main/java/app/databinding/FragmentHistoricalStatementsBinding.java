/*
 * Binding of fragment_historical_statements, the statements of earlier plan years.
 * HistoricalStatementsFragment fills the year spinner and the list and shows the empty text
 * itself. The view model is stored for the layout; nothing of it is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.statements.coroutines.StatementsViewModel;
import com.flex.fismobile.R;

/**
 * Carries a view model variable next to three typed views; setting it marks the binding dirty and
 * notifies listeners, but executeBindings reads no variable.
 */
public class FragmentHistoricalStatementsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.year_spinner, 1);
        sViewsWithIds.put(R.id.no_statements_text, 2);
        sViewsWithIds.put(R.id.statements_recycler_view, 3);
    }

    public final Spinner yearSpinner;
    public final TextView noStatementsText;
    public final RecyclerView statementsRecyclerView;
    /**
     * Returned by getViewModel; only setViewModel assigns it here.
     */
    protected StatementsViewModel mViewModel;
    /**
     * Bit 0x1 stands for the view model, bit 0x2 for a full invalidation; -1 sets every bit until
     * the constructor runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHistoricalStatementsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentHistoricalStatementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.yearSpinner = (Spinner) bindings[1];
        this.noStatementsText = (TextView) bindings[2];
        this.statementsRecyclerView = (RecyclerView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Example: after construction and the first rebind the flags are 0; this call ORs in 0x1, so
     * hasPendingBindings turns true until the next executeBindings resets them to 0. A null view
     * model is stored the same way.
     */
    public void setViewModel(StatementsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Runs after the lock is released, so the callbacks run without holding it.
        notifyPropertyChanged(89);
        requestRebind();
    }

    public StatementsViewModel getViewModel() {
        return mViewModel;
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
            // Assigns rather than ORs, so a pending 0x1 becomes 0x2; the value stays nonzero, so
            // the rebind still happens.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing all bits, 0x1 included, is the whole pass; the view model set above reaches no
        // view through this binding.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentHistoricalStatementsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_historical_statements, root, attachToRoot);
    }
}
