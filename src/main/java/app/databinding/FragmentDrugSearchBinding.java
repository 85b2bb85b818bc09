/*
 * Binding of fragment_drug_search, the drug price search form. DrugSearchFragment sets the view
 * model, binds the location filter to the edit text and wires the submit text itself. The view
 * model is stored for the layout; its fields are not bound here because the view model class and
 * the views that would show them are not known yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.drug.DrugsViewModel;
import com.flex.fismobile.R;

public class FragmentDrugSearchBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_filter, 1);
        sViewsWithIds.put(R.id.tx_filter_submit, 2);
    }

    public final EditText etFilter;
    public final TextView txFilterSubmit;
    protected DrugsViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentDrugSearchBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentDrugSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.etFilter = (EditText) bindings[1];
        this.txFilterSubmit = (TextView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(DrugsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    public DrugsViewModel getViewModel() {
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
            mDirtyFlags = 0;
        }
    }

    public static FragmentDrugSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_drug_search, root, attachToRoot);
    }
}
