/*
 * Binding of fragment_bill_pay_withdrawal_account, the withdrawal account step of bill pay
 * (WithdrawalAccountFragment): the withdrawal account button, with the WithdrawalViewModel
 * as variable. The fragment wires the button itself; what the layout would show from the
 * view model cannot be read here, as WithdrawalViewModel is not in the tree, so
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

import app.viewmodel.payment.WithdrawalViewModel;

/**
 * Unlike the other bindings here, this one has a variable, so it uses two dirty bits: 0x1 when the
 * view model is set, and 0x2 from invalidateAll. executeBindings reads neither bit and clears
 * both.
 */
public class FragmentBillPayWithdrawalAccountBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withdrawal_button, 1);
    }

    public final Button withdrawalButton;

    /**
     * Null until setViewModel is called; nothing in this class reads it except getViewModel.
     */
    protected WithdrawalViewModel mViewModel;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillPayWithdrawalAccountBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root and the withdrawal button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentBillPayWithdrawalAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.withdrawalButton = (Button) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts null like any other value. Each call marks the binding dirty and requests a rebind,
     * even if the view model is unchanged.
     */
    public void setViewModel(WithdrawalViewModel viewModel) {
        // Written before the lock is taken; only the flag update below is synchronized.
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in 0x1, so an earlier 0x2 from invalidateAll stays set. For example, 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns the last value passed to setViewModel, or null if none has been set.
     */
    public WithdrawalViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing it, so a pending 0x1 from setViewModel is replaced.
            // For example, 0x1 becomes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either bit is set; any nonzero flag value counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is not registered as an observed field, so changes inside it never reach
        // this method, which returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears both bits without reading them or the view model, so a rebind writes nothing
            // to the button.
            mDirtyFlags = 0;
        }
    }

    public static FragmentBillPayWithdrawalAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_bill_pay_withdrawal_account. The view model must be set on the result
        // with setViewModel; inflating does not supply one.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bill_pay_withdrawal_account, root, attachToRoot);
    }
}
