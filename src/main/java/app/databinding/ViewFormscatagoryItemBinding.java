/*
 * Writes a forms category's name into the row's text view and hands the documents RecyclerView,
 * mapped by id, to the base class. setFormsCatagory marks bit 0x1 and invalidateAll marks bit 0x2;
 * executeBindings rewrites the name when either bit is set, then clears all flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.resources.FormsCatagory;

/**
 * The binding made for view_formscatagory_item (the mapper's class, of the same simple name as its
 * base). It writes the category's name over the documents list.
 */
public class ViewFormscatagoryItemBinding extends databinding.ViewFormscatagoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts documents_list in binding slot 2; slots 0 and 1 hold the root and the name
        // TextView.
        sViewsWithIds.put(R.id.documents_list, 2);
    }

    private final TextView mboundView1;

    private long mDirtyFlags = -1;

    public ViewFormscatagoryItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewFormscatagoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind and falls inside the 0x3 mask, so the first bind
            // writes the name even before any category is set.
            mDirtyFlags = 0x2L;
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
    public void setFormsCatagory(FormsCatagory formsCatagory) {
        // The field is set before the flag, so the scheduled bind reads the new category.
        this.mFormsCatagory = formsCatagory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        String categoryName = null;
        // Example: a category set after the first bind leaves the flags at 0x1, and 0x1 & 0x3 is
        // non-zero, so the name is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            FormsCatagory formsCatagory = mFormsCatagory;
            // With a null category, categoryName stays null and null is passed to setText.
            if (formsCatagory != null) {
                categoryName = formsCatagory.getCategoryName();
            }
            TextViewBindingAdapter.setText(this.mboundView1, categoryName);
        }
    }
}
