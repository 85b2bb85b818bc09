/*
 * Binding of fragment_add_dependent_accounts, the accounts step of adding a dependent
 * (ContributionSummaryFragment and its subclasses): the list of accounts to link, the
 * create-card choice (yes/no) in its layout, and the done button, with the form view
 * model (vm) as variable. The fragment fills the list and sets the choice itself, so
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

import app.profile.ContributionPreviewViewModel;

/**
 * The variable vm is stored and marks a rebind, but executeBindings reads none of it. The views
 * here are set only by code outside this binding.
 */
public class FragmentAddDependentAccountsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_accounts, 1);
        sViewsWithIds.put(R.id.ll_create_card, 2);
        sViewsWithIds.put(R.id.rb_yes_create_card, 3);
        sViewsWithIds.put(R.id.rb_no_create_card, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
    }

    public final RecyclerView rvAccounts;
    /**
     * Wraps the two create-card radio buttons. They share this LinearLayout rather than a
     * RadioGroup.
     */
    public final LinearLayout llCreateCard;
    public final RadioButton rbYesCreateCard;
    public final RadioButton rbNoCreateCard;
    public final Button btnDone;

    /**
     * Set through setVm and returned unchanged by getVm. No view in this binding reads it.
     */
    protected ContributionPreviewViewModel mVm;

    /**
     * Bit 0x1 is set by setVm and bit 0x2 by invalidateAll. Either one makes hasPendingBindings
     * true.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddDependentAccountsBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAddDependentAccountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvAccounts = (RecyclerView) bindings[1];
        this.llCreateCard = (LinearLayout) bindings[2];
        this.rbYesCreateCard = (RadioButton) bindings[3];
        this.rbNoCreateCard = (RadioButton) bindings[4];
        this.btnDone = (Button) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so a pass is pending before any vm is set.
        invalidateAll();
    }

    /**
     * Calling setVm again with the same model still schedules a pass, because nothing compares it
     * with the old value.
     */
    public void setVm(ContributionPreviewViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // OR keeps bit 0x2 if an invalidateAll is still waiting. For example, calling both
            // before a frame leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns null until setVm has been called.
     */
    public ContributionPreviewViewModel getVm() {
        return mVm;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so it also drops a pending 0x1 from setVm. Only this binding is
            // affected, since it has no children.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears both the vm bit and the full-rebind bit in one step.
            mDirtyFlags = 0;
        }
    }

    public static FragmentAddDependentAccountsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Creates this class through the layout mapper and the public constructor.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_dependent_accounts, root, attachToRoot);
    }
}
