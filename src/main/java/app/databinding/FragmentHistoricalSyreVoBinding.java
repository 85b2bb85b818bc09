/*
 * Binding of fragment_historical_tax_forms, the tax forms of earlier plan years.
 * HistoricalSyreVoFragment fills the plan-year spinner and the list and shows the empty text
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
import app.taxform.TaxFormViewModel;
import com.flex.fismobile.R;

/**
 * Three typed views for the tax-form list plus a stored view model; a rebind only clears flags.
 */
public class FragmentHistoricalSyreVoBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plan_year_spinner, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
        // Slots 1 to 3 of the mapBindings result; slot 0 is the LinearLayout root.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public final Spinner planYearSpinner;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    protected TaxFormViewModel mViewModel;
    /**
     * 0x1 marks a new view model, 0x2 a full invalidation; -1 keeps the binding pending until the
     * first rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentHistoricalSyreVoBinding(View root, DataBindingComponent bindingComponent) {
        // 4 slots: root, spinner, empty text, list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentHistoricalSyreVoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.planYearSpinner = (Spinner) bindings[1];
        this.emptyText = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores the model, ORs in 0x1, notifies callbacks and schedules a rebind; e.g. flags 0 become
     * 0x1, and a second call before the rebind leaves them at 0x1 while one pending rebind covers
     * both.
     */
    public void setViewModel(TaxFormViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 89 is the property id passed to listeners registered with addOnPropertyChangedCallback.
        notifyPropertyChanged(89);
        requestRebind();
    }

    /**
     * Returns the last value given to setViewModel, or null if it was never called.
     */
    public TaxFormViewModel getViewModel() {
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
            // Overwrites any pending 0x1 with 0x2; both are nonzero, so the pending state is kept.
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
        synchronized (this) {
            // Resets both bits without touching a view, so the model set above changes nothing on
            // screen through this binding.
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates fragment_historical_tax_forms; the layout name differs from the class name, so this
     * method is where the two are tied.
     */
    public static FragmentHistoricalSyreVoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_historical_tax_forms, root, attachToRoot);
    }
}
