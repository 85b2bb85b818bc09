/*
 * Binding of fragment_account_hsa_advance, the HSA advance page of an account
 * (AccountHsaAdvanceFragment): the scroll view and the HSA advance balance of the account that the
 * HomeViewModel's accountState holds (its hsaAdvance.current.available, in dollars). The binding
 * watches accountState and the AccountState in it, so a new account shown there is bound again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.account.Account;

import account.AccountState;
import account.HomeViewModel;
import app.extensions.ObservableValue;
import app.format.AmountFormatsKt;

/**
 * Shows one formatted amount and keeps it current. setViewModel stores the HomeViewModel and
 * schedules a pass. executeBindings walks from the view model to accountState, then to its
 * AccountState, its Account and the HSA advance figure, and on the way registers accountState as
 * observed field 0 and the AccountState as field 1. A change on either field sets its dirty bit in
 * onFieldChange and schedules a pass that reads the chain again and moves the registrations to
 * whatever objects it finds.
 */
public class FragmentAccountHsaAdvanceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; both slots come from the binding tags on the layout's views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final NestedScrollView scrollView;
    public final TextView hsaAdvanceBalanceValue;

    protected HomeViewModel mViewModel;

    // 0x1 accountState, 0x2 the AccountState in it, 0x4 viewModel, 0x8 all
    private long mDirtyFlags = -1L;

    public FragmentAccountHsaAdvanceBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAccountHsaAdvanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observed slots that executeBindings uses: 0 for accountState and 1
        // for the AccountState.
        super(bindingComponent, root, 2);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.hsaAdvanceBalanceValue = (TextView) bindings[1];
        // Clears the mapping tag so the view's plain tag is free once the view is found.
        this.hsaAdvanceBalanceValue.setTag(null);
        setRootTag(root);
        // Sets 0x8, so a first pass runs even before a view model is set; with none, that pass
        // writes null text.
        invalidateAll();
    }

    public void setViewModel(HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps bits already set, so a pending field change is not lost when the view
            // model changes.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8, which executeBindings treats the same as any other bit.
            mDirtyFlags = 0x8L;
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

    /** Any change of accountState (0) or of its AccountState (1) binds the page again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two slots registered in executeBindings report here; any other id is ignored.
        if (localFieldId != 0 && localFieldId != 1) {
            return false;
        }
        synchronized (this) {
            // Field 0 maps to bit 0x1 and field 1 to 0x2; for example, a new value on accountState
            // sets 0x1.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        // Returning true tells the base class to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf covers all four bits, and any of them leads to the same full pass; the bits only
        // show that a pass is due.
        if ((dirtyFlags & 0xfL) == 0) {
            return;
        }
        HomeViewModel viewModel = mViewModel;
        // With a null view model every later step yields null, and the text ends up null.
        ObservableValue<AccountState> accountState = viewModel != null ? viewModel.getAccountState() : null;
        // Registering again on each pass moves the observer to the current accountState, or drops
        // it when that is null.
        updateLiveDataRegistration(0, accountState);
        AccountState state = accountState != null ? accountState.getValue() : null;
        // Observing the AccountState as well means property changes it reports itself also rebind
        // the page.
        updateRegistration(1, state);
        Account account = state != null ? state.getAccount() : null;
        // Null only when there is no account; otherwise the available amount goes through
        // formatCurrency before display.
        String available = account != null ? AmountFormatsKt.formatCurrency(account.getHsaAdvance().getCurrent().getAvailable()) : null;
        TextViewBindingAdapter.setText(this.hsaAdvanceBalanceValue, available);
    }

    /**
     * DataBindingUtil returns the binding created for this layout; setViewModel must still be
     * called for the amount to show.
     */
    public static FragmentAccountHsaAdvanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_hsa_advance, root, attachToRoot);
    }
}
