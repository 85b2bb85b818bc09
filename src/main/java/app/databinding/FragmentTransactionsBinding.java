/*
 * Gives a screen typed access to the views of an inflated transactions layout. The static inflate
 * methods and bind create the binding, and the library calls the constructor with the root.
 * mapBindings sorts the views into a six-slot array using the id-to-slot map, and the constructor
 * casts each slot into its field. After invalidateAll the library runs executeBindings once, which
 * only clears the dirty flags. onFieldChange returns false because no observable is registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

/**
 * Binding of fragment_transactions: the search field with its search and filter buttons, the
 * transactions list and its empty text. The transactions screen fills them itself; the binding
 * writes nothing. Two listeners of that screen name the list recyclerView.
 */
public class FragmentTransactionsBinding extends ViewDataBinding {

    /**
     * Slot numbers must match the casts in the constructor: search_field goes to slot 1 and is
     * cast to EditText, and transactions_list goes to slot 5 and is cast to RecyclerView; slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_field, 1);
        sViewsWithIds.put(R.id.search_button, 2);
        sViewsWithIds.put(R.id.filter_button, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
        sViewsWithIds.put(R.id.transactions_list, 5);
    }

    public final EditText searchField;
    public final ImageView searchButton;
    public final ImageView filterButton;
    public final TextView emptyText;
    public final RecyclerView transactionsList;
    /** The same view as transactionsList, under the name other callers use. */
    public final RecyclerView recyclerView;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    /**
     * The 6 passed to mapBindings is the slot count: the root plus the five ids mapped above.
     */
    public FragmentTransactionsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentTransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.searchField = (EditText) bindings[1];
        this.searchButton = (ImageView) bindings[2];
        this.filterButton = (ImageView) bindings[3];
        this.emptyText = (TextView) bindings[4];
        this.transactionsList = (RecyclerView) bindings[5];
        this.recyclerView = transactionsList;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks for a rebind; hasPendingBindings stays true until
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The null binding component makes inflateInternal use the default component; with
     * attachToRoot false, the root argument only supplies layout parameters.
     */
    public static FragmentTransactionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, null);
    }

    public static FragmentTransactionsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transactions, null, false, null);
    }

    /**
     * Returns the binding of a view already inflated from this layout, creating it if the view has
     * none yet.
     */
    public static FragmentTransactionsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
