/*
 * Handles row and option clicks for several lists. The action code given at construction picks the
 * behaviour, and target is cast to the matching owner. Code 0 opens an options dialog for a
 * beneficiary, code 1 dismisses an alert dialog and reports the chosen option, code 2 selects a
 * dependent, code 3 reports a statement's history key, and any other code reports a tax form's
 * key. position is the row or option index the listener was created for, so the owner's list must
 * still hold that index when the click arrives.
 */
package accounts.details;

import android.view.View;

import app.callbacks.BaseActivity;
import app.profile.ui.DependentAdapter;
import app.dialog.AlertDialogFragment;
import app.extensions.AppExtensionsKt;
import app.profile.ProfileViewModel;
import app.statements.StatementsAdapter;
import app.syrevo.SyreVoAdapter;

import com.zenrador.fismobile.api.model.StatementsInfoData;
import com.zenrador.fismobile.api.model.TaxFormInfoData;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.flex.fismobile.R;

import kotlin.collections.ArrayAsCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Any value outside 0 to 3 goes to the tax form branch, so target
     * must match the code.
     */
    public final int action;
    public final int position;
    /**
     * Owner of the clicked row or option. Its runtime type depends on action, and a type that does
     * not match throws ClassCastException in onClick.
     */
    public final Object target;

    public ActionClickListener(int position, int action, Object target) {
        this.action = action;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                BeneficiariesAdapter adapter = (BeneficiariesAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ArrayList<ViewBeneficiaries> primaries = adapter.primaries;
                // The primaries list is rebuilt from scratch on each click, from the beneficiaries
                // whose type code is 1.
                primaries.clear();
                Iterator it = adapter.beneficiaries.iterator();
                while (it.hasNext()) {
                    ViewBeneficiaries beneficiary = (ViewBeneficiaries) it.next();
                    Integer typeCode = beneficiary.getBeneficiaryTypeCde();
                    if (typeCode != null && typeCode.intValue() == 1) {
                        // Each matching beneficiary is added as a one-element list, so primaries
                        // keeps the source order.
                        primaries.addAll(new ArrayList(new ArrayAsCollection(new ViewBeneficiaries[]{beneficiary}, true)));
                    }
                    if (primaries.size() == 1) {
                        Integer typeCodeAgain = beneficiary.getBeneficiaryTypeCde();
                        if (typeCodeAgain != null) {
                            typeCodeAgain.intValue();
                        }
                    }
                }
                // Reading by position throws IndexOutOfBoundsException if the list has shrunk
                // since the listener was bound.
                ViewBeneficiaries selected = adapter.beneficiaries.get(this.position);
                ViewBeneficiariesFragment fragment = adapter.fragment;
                Intrinsics.checkNotNullParameter(selected, "viewBeneficiaries");
                Integer selectedType = selected.getBeneficiaryTypeCde();
                // The only primary beneficiary cannot be deleted while contingent ones exist.
                boolean cannotDelete = false;
                // Example: selected type 1 with primaryCount 1 and contingentCount 2 sets
                // cannotDelete. primaryCount 2, contingentCount 0 or a null count leaves it false.
                if (selectedType != null && selectedType.intValue() == 1) {
                    Integer primaryCount = fragment.primaryCount;
                    if (primaryCount != null && primaryCount.intValue() == 1) {
                        Integer contingentCount = fragment.contingentCount;
                        if (contingentCount != null && contingentCount.intValue() >= 1) {
                            cannotDelete = true;
                        }
                    }
                }
                if (cannotDelete) {
                    BaseActivity activity = AppExtensionsKt.requireBaseActivity(fragment);
                    // When deletion is blocked, the dialog offers only edit and cancel, and
                    // AddBeneficiaryClickHandler handles the choice for the selected beneficiary.
                    String[] options = new String[2];
                    String edit = fragment.getString(R.string.benefeciery_edit);
                    Intrinsics.checkNotNullExpressionValue(edit, "getString(R.string.benefeciery_edit)");
                    options[0] = edit;
                    String cancel = fragment.getString(R.string.benefeciery_cancel);
                    Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.benefeciery_cancel)");
                    options[1] = cancel;
                    activity.showFragmentDialog(AlertDialogFragment.Factory.newInstance(null, null, options, true, false, AlertDialogFragment.Orientation.VERTICAL, new AddBeneficiaryClickHandler(fragment, selected), 16), true);
                    return;
                }
                BaseActivity activity = AppExtensionsKt.requireBaseActivity(fragment);
                // Otherwise three options are offered, edit, delete and cancel in that order, and
                // DeleteBeneficiaryClickHandler handles the choice for the selected beneficiary.
                String[] options = new String[3];
                String edit = fragment.getString(R.string.benefeciery_edit);
                Intrinsics.checkNotNullExpressionValue(edit, "getString(R.string.benefeciery_edit)");
                options[0] = edit;
                String delete = fragment.getString(R.string.benefeciery_delete);
                Intrinsics.checkNotNullExpressionValue(delete, "getString(R.string.benefeciery_delete)");
                options[1] = delete;
                String cancel = fragment.getString(R.string.benefeciery_cancel);
                Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.benefeciery_cancel)");
                options[2] = cancel;
                activity.showFragmentDialog(AlertDialogFragment.Factory.newInstance(null, null, options, true, false, AlertDialogFragment.Orientation.VERTICAL, new DeleteBeneficiaryClickHandler(fragment, selected), 16), true);
                return;
            case 1:
                AlertDialogFragment dialog = (AlertDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog is dismissed before the callback runs. In this branch position is the
                // index of the chosen option, and nothing happens beyond the dismissal if no
                // callback is set.
                dialog.dismissDialog(false, false);
                Function1 onActionSelected = dialog.onActionSelected;
                if (onActionSelected != null) {
                    onActionSelected.invoke(Integer.valueOf(this.position));
                    return;
                }
                return;
            case 2:
                DependentAdapter dependentAdapter = (DependentAdapter) this.target;
                Intrinsics.checkNotNullParameter(dependentAdapter, "this$0");
                // hf.u_2.k0 receives the index and the dependents list. When it returns null,
                // selectedDependent is left unchanged.
                Dependent dependent = (Dependent) hf.u_2.k0(this.position, dependentAdapter.dependents);
                ProfileViewModel profileViewModel = dependentAdapter.profileModel;
                if (dependent != null) {
                    profileViewModel.selectedDependent.k(dependent);
                }
                return;
            case 3:
                StatementsAdapter statementsAdapter = (StatementsAdapter) this.target;
                Intrinsics.checkNotNullParameter(statementsAdapter, "this$0");
                List<StatementsInfoData.StatementsInfo> statements = statementsAdapter.statements;
                // A null statements list, a null entry at position or a missing listener makes the
                // click do nothing.
                if (statements != null) {
                    StatementsInfoData.StatementsInfo statementsInfo = statements.get(this.position);
                    if (statementsInfo != null) {
                        int statementHistKey = statementsInfo.getStatementHistKey();
                        StatementsAdapter.OnStatementClickListener statementListener = statementsAdapter.listener;
                        if (statementListener != null) {
                            statementListener.onStatementClicked(statementHistKey);
                        }
                    }
                    return;
                }
                return;
            default:
                // Reached for every action other than 0 to 3. Like the statements branch, it
                // passes only the form's key to the listener, and a null list, entry or listener
                // makes the click do nothing.
                SyreVoAdapter syreVoAdapter = (SyreVoAdapter) this.target;
                Intrinsics.checkNotNullParameter(syreVoAdapter, "this$0");
                List<TaxFormInfoData.TaxFormInfo> syreVo = syreVoAdapter.syreVo;
                if (syreVo != null) {
                    TaxFormInfoData.TaxFormInfo taxFormInfo = syreVo.get(this.position);
                    if (taxFormInfo != null) {
                        int accountHolderFormKey = taxFormInfo.getAccountHolderFormKey();
                        SyreVoAdapter.OnTaxFormClickListener taxFormListener = syreVoAdapter.listener;
                        if (taxFormListener != null) {
                            taxFormListener.onTaxFormClicked(accountHolderFormKey);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
