/*
 * Spinner listener for historical statements. When a row is chosen, it copies that account's four
 * ids, plan-year dates, account type and employer id from the list into the fragment. It then asks
 * the fragment's StatementsViewModel to load statements for that plan year, account type and
 * account id. The list and fragment are fixed at construction, and the fragment's fields act as
 * shared state that is written first and read back when the request is made.
 */
package com.zenrador.fismobile.fragment.account;

import android.view.View;
import android.widget.AdapterView;

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.statements.coroutines.StatementsViewModel;

public final class HistoricalStatementsSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> accounts;
    public final HistoricalStatementsFragment fragment;

    public HistoricalStatementsSpinnerListener(List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list, HistoricalStatementsFragment historicalStatementsFragment) {
        this.accounts = list;
        this.fragment = historicalStatementsFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list = this.accounts;
        // With a null list, every selection is a no-op and nothing in the fragment changes.
        if (list != null) {
            // The spinner position is used directly as a list index, so the list must follow the
            // adapter's rows in the same order. A position past its end throws
            // IndexOutOfBoundsException.
            ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo reAssociatedAccountsInfo = list.get(position);
            // The ids are assigned before they are checked below, so the fragment already holds
            // this row's values even if a check then throws.
            this.fragment.tpaId = reAssociatedAccountsInfo.getTpaId();
            this.fragment.emprId = reAssociatedAccountsInfo.getEmprId();
            this.fragment.participantId = reAssociatedAccountsInfo.getParticipantId();
            this.fragment.flexAcctId = reAssociatedAccountsInfo.getFlexAcctId();
            // The plan year and account a tapped row's statement is asked for.
            this.fragment.setPlanStartDate(reAssociatedAccountsInfo.getPlanYrStartDte());
            this.fragment.setPlanEndDate(reAssociatedAccountsInfo.getPlanYrEndDte());
            this.fragment.setFlexAccountType(reAssociatedAccountsInfo.getFlexAcctType());
            // The company id comes from the same emprId value that was stored in the emprId field
            // above.
            this.fragment.setCompanyId(reAssociatedAccountsInfo.getEmprId());
            String tpaId = this.fragment.tpaId;
            // Each of the four ids must be non-null. Otherwise checkNotNull throws
            // NullPointerException and no load is started.
            Intrinsics.checkNotNull(tpaId);
            String emprId = this.fragment.emprId;
            Intrinsics.checkNotNull(emprId);
            String participantId = this.fragment.participantId;
            Intrinsics.checkNotNull(participantId);
            String flexAcctId = this.fragment.flexAcctId;
            Intrinsics.checkNotNull(flexAcctId);
            // The plan dates and the account type are read back through the getters that were set
            // just above, and the last argument is passed as null.
            StatementsViewModel viewModel = this.fragment.getViewModel();
            // Every selection launches a new request through the view model's documentListRequest
            // with the plan year, the account type and the account id.
            viewModel.loadReAssociatedStatements(this.fragment.getPlanStartDate(), this.fragment.getPlanEndDate(), this.fragment.getFlexAccountType(), flexAcctId, null);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> parent) {
        // Clearing the selection does nothing beyond the null check on parent.
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
