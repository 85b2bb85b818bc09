package com.zenrador.fismobile.fragment.account;

import android.view.View;
import android.widget.AdapterView;

import ba.m8_2;

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.statements.coroutines.ReAssociatedStatementDocumentListCoroutine;
import app.statements.coroutines.StatementsViewModel;

/**
 * For each spinner selection, copies the chosen account's IDs into the fragment and requests that
 * account's statement document list.
 */
public final class HistoricalStatementsSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Indexed by spinner position, so its order must match the adapter's items. A null list turns
     * selection into a no-op.
     */
    public final List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> accounts;
    public final HistoricalStatementsFragment fragment;

    public HistoricalStatementsSpinnerListener(List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list, HistoricalStatementsFragment historicalStatementsFragment) {
        this.accounts = list;
        this.fragment = historicalStatementsFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.f(parent, "parent");
        Intrinsics.f(view, "view");
        List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list = this.accounts;
        if (list != null) {
            ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo reAssociatedAccountsInfo = list.get(position);
            // Fragment fields are updated before the request, so they always describe the account
            // last selected.
            this.fragment.tpaId = reAssociatedAccountsInfo.getTpaId();
            this.fragment.emprId = reAssociatedAccountsInfo.getEmprId();
            this.fragment.participantId = reAssociatedAccountsInfo.getParticipantId();
            this.fragment.flexAcctId = reAssociatedAccountsInfo.getFlexAcctId();
            // Locals are copied from the fragment fields, so the launched request uses the values
            // fixed at selection time.
            String userId = this.fragment.userId;
            Intrinsics.c(userId);
            String tpaId = this.fragment.tpaId;
            Intrinsics.c(tpaId);
            String emprId = this.fragment.emprId;
            Intrinsics.c(emprId);
            String participantId = this.fragment.participantId;
            Intrinsics.c(participantId);
            String flexAcctId = this.fragment.flexAcctId;
            Intrinsics.c(flexAcctId);
            StatementsViewModel viewModel = this.fragment.getViewModel();
            // Every selection launches a new request through the view model's documentListRequest
            // with all five IDs.
            viewModel.documentListRequest.launch(m8_2.s(viewModel), new ReAssociatedStatementDocumentListCoroutine(viewModel, userId, tpaId, emprId, participantId, flexAcctId, null));
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> parent) {
        Intrinsics.f(parent, "parent");
    }
}
