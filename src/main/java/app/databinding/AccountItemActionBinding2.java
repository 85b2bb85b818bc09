/*
 * Binds a row view that has a container and two labels. It maps them from the inflated layout and
 * keeps a dirty flag that the data binding runtime checks. It binds no variables and watches no
 * observables. So invalidateAll only marks the binding dirty and schedules a rebind, and
 * executeBindings just clears that flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

public final class AccountItemActionBinding2 extends AccountItemActionBindingBase {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1; zero
     * means nothing is waiting.
     */
    public long pendingBindings = -1L;

    static {
        viewIndexes.put(R.id.account_item_action_label, 1);
        viewIndexes.put(R.id.account_item_action_label_period, 2);
    }

    public AccountItemActionBinding2(final View root,
                                     final DataBindingComponent databindingComponent) {
        this(root, databindingComponent,
                ViewDataBinding.mapBindings(databindingComponent, root, 3, null, viewIndexes));
    }

    private AccountItemActionBinding2(final View root,
                                      final DataBindingComponent databindingComponent,
                                      final Object[] bindings) {
        super(databindingComponent, root,
                (LinearLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        bandNumberContainer.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingBindings != 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingBindings = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag under the lock is the whole pass;
            // hasPendingBindings then returns false until the next invalidateAll.
            pendingBindings = 0;
        }
    }
}
