/*
 * Binding of fragment_insurance_provider, the insurance carrier search (insurance_carrier_graph's
 * start): the search field, the message for no match and the list of carrier groups or plans.
 * InsuranceProviderFragment wires every view itself, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

public class FragmentInsuranceProviderBinding extends ViewDataBinding {

    /**
     * Maps the four ids to slots 1 to 4. The root takes slot 0, which is why mapBindings gets a
     * size of five.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.search_field, 2);
        sViewsWithIds.put(R.id.empty_message, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    /**
     * Public so the fragment can reach these views directly. The binding itself never writes to
     * them.
     */
    public final TextView title;
    public final EditText searchField;
    public final TextView emptyMessage;
    public final RecyclerView recycler;

    private long mDirtyFlags = -1L;

    public FragmentInsuranceProviderBinding(View root, DataBindingComponent bindingComponent) {
        // No includes, so null is passed for them. Every view here is found by id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentInsuranceProviderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.searchField = (EditText) bindings[2];
        this.emptyMessage = (TextView) bindings[3];
        this.recycler = (RecyclerView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the value zero counts as clean. Before the first pass the flags hold either -1
            // or 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only makes the first pass count as pending. No view depends on it.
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
        // With nothing to bind, the pass just zeroes the flags. After that, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns the binding that DataBindingUtil creates for fragment_insurance_provider.
     */
    public static FragmentInsuranceProviderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_insurance_provider, root, attachToRoot);
    }
}
