/*
 * Binding of fragment_account_contributions, the contributions page of an HSA account
 * (AccountContributionsFragment): the scroll view (svMain), the pending contributions card,
 * the contribution sections (the included layout_account_contributions_sections, ctrView),
 * the secure money move entry and the two external account fields. The fragment fills and
 * shows every part itself, so executeBindings only runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.account.PendingContributionsView;

/**
 * Ties the contributions layout to its views and to the binding of an included layout. The static
 * tables tell mapBindings where each of the seven slots comes from, and the constructor casts
 * those slots into fields and adopts the included binding. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to ctrView, so the included layout is marked, checked and
 * bound in step with this one.
 */
public class FragmentAccountContributionsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root scroll view, 1 the LinearLayout that holds the include, 2 the
        // included binding, and 3 to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1, and its binding, built from
        // layout_account_contributions_sections, is stored at slot 2.
        sIncludes.setIncludes(1,
                new String[] {"layout_account_contributions_sections"},
                new int[] {2},
                new int[] {R.layout.layout_account_contributions_sections});
        sViewsWithIds = new SparseIntArray();
        // The ids start at slot 3 because slots 0 to 2 are taken by the root, the include's parent
        // and the included binding.
        sViewsWithIds.put(R.id.card_pending_contribution_view, 3);
        sViewsWithIds.put(R.id.secure_move_money_view, 4);
        sViewsWithIds.put(R.id.external_bank_details_edit_text, 5);
        sViewsWithIds.put(R.id.external_account_details_edit_text, 6);
    }

    public final NestedScrollView svMain;
    public final PendingContributionsView cardPendingContributionView;
    public final LayoutAccountContributionsSectionsBinding ctrView;
    public final LinearLayout secureMoveMoneyView;
    public final EditText externalBankDetailsEditText;
    public final EditText externalAccountDetailsEditText;

    private long mDirtyFlags = -1L;

    public FragmentAccountContributionsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAccountContributionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.svMain = (NestedScrollView) bindings[0];
        this.cardPendingContributionView = (PendingContributionsView) bindings[3];
        // Slot 2 holds a binding object rather than a view, because sIncludes routes the include
        // there.
        this.ctrView = (LayoutAccountContributionsSectionsBinding) bindings[2];
        this.secureMoveMoneyView = (LinearLayout) bindings[4];
        this.externalBankDetailsEditText = (EditText) bindings[5];
        this.externalAccountDetailsEditText = (EditText) bindings[6];
        // Links ctrView to this binding as the binding that contains it.
        setContainedBinding(this.ctrView);
        this.svMain.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Must stay after ctrView is assigned: invalidateAll calls ctrView.invalidateAll and would
        // throw a NullPointerException on an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the included binding dirty too, so the next pass rebinds it fully as well.
        ctrView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work even when only ctrView has some, so a pending pass is
        // not skipped for the included layout.
        if (ctrView.hasPendingBindings()) {
            return true;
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
        // Runs the included binding's pending work in the same pass, after this binding's own flag
        // is cleared.
        executeBindingsOn(ctrView);
    }

    public static FragmentAccountContributionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; DataBindingUtil returns
        // the binding created for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_contributions, root, attachToRoot);
    }
}
