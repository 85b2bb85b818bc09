/*
 * Binding for a repayment transaction row whose layout has no binding expressions. The amount text
 * and the type checkbox are found by id and handed to the base class. executeBindings only clears
 * the dirty flags, so this binding never writes to the views itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

public final class AdapterRepaymentAccountActivityBinding extends TransactionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Both views are located by id into slots 1 and 2 of the three-slot array; slot 0 is the
        // root FrameLayout.
        sViewsWithIds.put(R.id.transaction_amount, 1);
        sViewsWithIds.put(R.id.transaction_type_checkbox, 2);
    }

    public AdapterRepaymentAccountActivityBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds ));
    }

    private AdapterRepaymentAccountActivityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (CheckBox) bindings[ 2 ], (TextView) bindings[ 1 ], bindingComponent);
        ((FrameLayout) bindings[ 0 ]).setTag( null );
        root.setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
