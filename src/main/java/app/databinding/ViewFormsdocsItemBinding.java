/*
 * Writes a forms document's name into the row's text view and gives the root LinearLayout to the
 * base class as a field. setFileFormat marks bit 0x1, setFormsDocuments marks bit 0x2 and
 * invalidateAll marks bit 0x4, while executeBindings rewrites the name only under the 0x6 mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenrador.fismobile.repository.model.resources.FormsDocuments;

/**
 * The binding made for view_formsdocs_item (the mapper's class, of the same simple name as its
 * base). It writes the document's name in the row.
 */
public class ViewFormsdocsItemBinding extends databinding.ViewFormsdocsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView mboundView1;

    private long mDirtyFlags = -1;

    public ViewFormsdocsItemBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root, passed up to the base class, and 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewFormsdocsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[0]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full rebind bit and lies inside the 0x6 mask, so the first bind
            // writes the name.
            mDirtyFlags = 0x4L;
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
    public void setFileFormat(Integer fileFormat) {
        // Only the field and bit 0x1 change; since 0x1 & 0x6 is 0, a file format change by itself
        // leaves the name's text as it is.
        this.mFileFormat = fileFormat;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setFormsDocuments(FormsDocuments formsDocuments) {
        this.mFormsDocuments = formsDocuments;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // Example: new documents set after the first bind leave the flags at 0x2, and 0x2 & 0x6 is
        // non-zero, so the name is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            FormsDocuments formsDocuments = mFormsDocuments;
            // A null document passes null text to the view.
            TextViewBindingAdapter.setText(this.mboundView1, formsDocuments != null ? formsDocuments.getDocumentName() : null);
        }
    }
}
