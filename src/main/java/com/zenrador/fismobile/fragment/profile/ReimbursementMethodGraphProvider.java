/*
 * No-argument supplier that looks up edit_profile_reimbursement_graph by calling j on what m8_2.j
 * returns for the captured ReimbursementMethodFragment, just as ProfileWithdrawalGraphProvider
 * does.
 */
package com.zenrador.fismobile.fragment.profile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import ba.m8_2;

import com.flex.fismobile.R;


public final class ReimbursementMethodGraphProvider extends Lambda implements Function0 {
    public final ReimbursementMethodFragment $fragment;

    public ReimbursementMethodGraphProvider(ReimbursementMethodFragment reimbursementMethodFragment) {
        this.$fragment = reimbursementMethodFragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        // The fragment is read again on each call.
        return m8_2.j(this.$fragment).j(R.id.edit_profile_reimbursement_graph);
    }
}
