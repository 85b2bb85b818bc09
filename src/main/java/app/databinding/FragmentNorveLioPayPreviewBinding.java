/*
 * Binding of fragment_online_repayment_pay_preview, the review of an online repayment.
 * NorveLioPayPreviewFragment writes the balance and the authorization text and wires the pay
 * button itself; the view model is stored and nothing of it is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.norvelio.NorveLioViewModel;
import com.flex.fismobile.R;

public class FragmentNorveLioPayPreviewBinding extends ViewDataBinding {

    /**
     * The three ids take slots 1 to 3, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_text, 1);
        sViewsWithIds.put(R.id.auth_text, 2);
        sViewsWithIds.put(R.id.pay_button, 3);
    }

    public final TextView balanceText;
    public final WebView authText;
    public final Button payButton;
    /**
     * Held only so getViewModel can return it. executeBindings does not read it.
     */
    protected NorveLioViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentNorveLioPayPreviewBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus balance, auth text and pay button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentNorveLioPayPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.balanceText = (TextView) bindings[1];
        this.authText = (WebView) bindings[2];
        this.payButton = (Button) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 and schedules a pass, but executeBindings ignores the bit. A new view model
     * therefore changes no view.
     */
    public void setViewModel(NorveLioViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding under the id passed.
        notifyPropertyChanged(89);
        requestRebind();
    }

    public NorveLioViewModel getViewModel() {
        return mViewModel;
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
            // Overwrites the flags with the full-rebind bit, dropping any pending variable bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags without touching any view or reading the view model.
            mDirtyFlags = 0;
        }
    }
}
