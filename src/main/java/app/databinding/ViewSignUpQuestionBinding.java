/*
 * Connects the three views of the sign-up question layout to the fields of its base class. The
 * constructor maps the tree with a three-entry id map, hands the spinner, hint and input to the
 * superclass, and then schedules a rebind that only clears the dirty flag, since there is no
 * expression to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;

/**
 * The binding made for view_sign_up_question; it binds nothing.
 */
public class ViewSignUpQuestionBinding extends SignUpQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot mapBindings stores that view in; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.sign_up_question_spinner, 1);
        sViewsWithIds.put(R.id.sign_up_question_hint, 2);
        sViewsWithIds.put(R.id.sign_up_question_input, 3);
    }

    private long mDirtyFlags = -1;

    public ViewSignUpQuestionBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewSignUpQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent,
                root,
                0,
                (AlwaysSelectableSpinner) bindings[1],
                (SignUpQuestionSelectedItem) bindings[2],
                (EditText) bindings[3]);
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
        // No observables are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
