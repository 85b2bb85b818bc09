/*
 * Finds the title, the clear button and the recycler view of a pill menu layout by id and passes
 * them to HorizontalPillMenuBinding. The root is handled as in the other bindings: its tag is
 * cleared and the binding is linked to it. There are no variables, so after construction every
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;

/**
 * The binding made for view_horizontal_pill_menu; it binds nothing.
 */
public class ViewHorizontalPillMenuBinding extends HorizontalPillMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to its slot in the bindings array. This lets mapBindings place views that
        // carry an id but no binding tag, while slot 0 stays the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.clear_button, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private long mDirtyFlags = -1;

    public ViewHorizontalPillMenuBinding(View root, DataBindingComponent bindingComponent) {
        // Asks for four slots: slot 0 for the root, plus slots 1 to 3 from sViewsWithIds. For
        // example, the view with id clear_button lands in bindings[2] and reaches the superclass
        // as the second TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHorizontalPillMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
