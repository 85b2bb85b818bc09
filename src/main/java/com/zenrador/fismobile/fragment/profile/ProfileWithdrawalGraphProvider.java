/*
 * No-argument supplier that calls j with edit_profile_reimbursement_graph on whatever m8_2.j
 * returns for the captured fragment.
 */
package com.zenrador.fismobile.fragment.profile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

import com.flex.fismobile.R;


public final class ProfileWithdrawalGraphProvider extends Lambda implements Function0 {
    public final ProfileWithdrawalAccountFragment $fragment;

    public ProfileWithdrawalGraphProvider(ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        super(0);
        this.$fragment = profileWithdrawalAccountFragment;
    }

    @Override
    public final Object invoke() {
        // The lookup is repeated on each invoke, since nothing is cached.
        return NavHostFragment.findNavController(this.$fragment).getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
