/*
 * Supplier that looks up edit_profile_reimbursement_graph in the back stack that findNavController
 * returns for the captured ReimbursementMethodFragment, just as ProfileWithdrawalGraphProvider
 * does.
 */
package com.zenrador.fismobile.fragment.profile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

import com.flex.fismobile.R;


public final class ReimbursementMethodGraphProvider extends Lambda implements Function0 {
    public final ReimbursementMethodFragment $fragment;

    public ReimbursementMethodGraphProvider(ReimbursementMethodFragment reimbursementMethodFragment) {
        super(0);
        this.$fragment = reimbursementMethodFragment;
    }

    @Override
    public final Object invoke() {
        // The fragment is read again on each call.
        return NavHostFragment.findNavController(this.$fragment).getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
