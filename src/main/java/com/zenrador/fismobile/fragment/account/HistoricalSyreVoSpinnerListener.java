/*
 * Spinner listener for historical tax forms. When a row is chosen, it stores that account's four
 * ids, plan-year dates and a form code taken from the flex account type on the fragment, and
 * clears the form revision. It then asks the fragment's TaxFormViewModel to load forms for the
 * account id, participant id and form code. The list and fragment are fixed at construction, and
 * the fragment's fields are shared state that is written before the request reads them.
 */
package com.zenrador.fismobile.fragment.account;

import android.view.View;
import android.widget.AdapterView;

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.taxform.TaxFormViewModel;

public final class HistoricalSyreVoSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> accounts;
    public final HistoricalSyreVoFragment fragment;

    public HistoricalSyreVoSpinnerListener(List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list, HistoricalSyreVoFragment historicalSyreVoFragment) {
        this.accounts = list;
        this.fragment = historicalSyreVoFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list = this.accounts;
        // A null list leaves every selection without effect.
        if (list != null) {
            // The position indexes the list directly, so the list has to match the adapter's rows.
            // An out-of-range position throws IndexOutOfBoundsException.
            ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo reAssociatedAccountsInfo = list.get(position);
            this.fragment.tpaId = reAssociatedAccountsInfo.getTpaId();
            this.fragment.emprId = reAssociatedAccountsInfo.getEmprId();
            this.fragment.participantId = reAssociatedAccountsInfo.getParticipantId();
            this.fragment.flexAcctId = reAssociatedAccountsInfo.getFlexAcctId();
            // The plan year and form kind a tapped row's form is asked for.
            this.fragment.setPlanYearStart(reAssociatedAccountsInfo.getPlanYrStartDte());
            this.fragment.setPlanYearEnd(reAssociatedAccountsInfo.getPlanYrEndDte());
            // The form code is the row's flex account type, not a separate form field.
            this.fragment.setFormCode(reAssociatedAccountsInfo.getFlexAcctType());
            // The revision is reset on every selection, so no revision from an earlier row
            // remains.
            this.fragment.setFormRevision("");
            String tpaId = this.fragment.tpaId;
            // The four ids must be non-null. A null id throws NullPointerException after the
            // fragment fields have already been overwritten, and no load is started.
            Intrinsics.checkNotNull(tpaId);
            String emprId = this.fragment.emprId;
            Intrinsics.checkNotNull(emprId);
            String participantId = this.fragment.participantId;
            Intrinsics.checkNotNull(participantId);
            String flexAcctId = this.fragment.flexAcctId;
            Intrinsics.checkNotNull(flexAcctId);
            // Only flexAcctId, participantId and the form code set above reach the load call.
            TaxFormViewModel viewModel = this.fragment.getViewModel();
            // Each selection launches a new tax form list request through reAssociatedSyreVo.
            viewModel.loadReAssociatedSyreVo(flexAcctId, participantId, this.fragment.getFormCode());
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> parent) {
        // When nothing is selected, only parent is null-checked.
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
