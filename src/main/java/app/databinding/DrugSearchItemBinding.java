/*
 * Binding of drug_search_item, a row of the drug search lists: a title and an optional detail
 * line. The adapters (SelectionCallbackHolder, ValueListAdapter, DrugPricingAdapter) fill both
 * themselves, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

public class DrugSearchItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // title_text gets slot 1 and detail_text slot 2; the constructor reads the views back from
        // those same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.detail_text, 2);
    }

    public final TextView titleText;
    public final TextView detailText;

    private long mDirtyFlags = -1L;

    public DrugSearchItemBinding(View root, DataBindingComponent bindingComponent) {
        // The size 3 counts the root in slot 0 plus the two id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DrugSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // The casts require title_text and detail_text to be TextViews in the layout. A different
        // view type fails here with a ClassCastException during inflation.
        this.titleText = (TextView) bindings[1];
        this.detailText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules the pass. The flag set just above is what tells
        // hasPendingBindings that a pass is due.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * DataBindingUtil.inflate returns the binding created for drug_search_item. The cast to this
     * return type holds only while that layout maps to DrugSearchItemBinding.
     */
    public static DrugSearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.drug_search_item, root, attachToRoot);
    }
}
