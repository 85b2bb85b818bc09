/*
 * Binding of fragment_feedback. The send click (ClickRouter) reads the text of the feedback
 * input; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Keeps a typed reference to the feedback input and one dirty bit; with no variables and no
 * observed fields, a rebind does nothing but clear that bit.
 */
public class FragmentFeedbackBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with this id into slot 1 of the array it returns; slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.feedback_input, 1);
    }

    public final EditText feedbackInput;
    /**
     * Starts as -1 (all bits set), so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentFeedbackBinding(View root, DataBindingComponent bindingComponent) {
        // Array size 2 covers the root and the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.feedbackInput = (EditText) bindings[1];
        // Stores the binding on the root under the keyed R.id.dataBinding tag so
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(R.id.dataBinding, this);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
