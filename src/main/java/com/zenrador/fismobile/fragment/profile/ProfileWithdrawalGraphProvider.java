/*
 * No-argument supplier that calls j with edit_profile_reimbursement_graph on whatever m8_2.j
 * returns for the captured fragment.
 */
package com.zenrador.fismobile.fragment.profile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import ba.m8_2;

import com.flex.fismobile.R;


public final class ProfileWithdrawalGraphProvider extends Lambda implements Function0 {
    public final ProfileWithdrawalAccountFragment $fragment;

    public ProfileWithdrawalGraphProvider(ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        this.$fragment = profileWithdrawalAccountFragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        // The lookup is repeated on each invoke, since nothing is cached.
        return m8_2.j(this.$fragment).j(R.id.edit_profile_reimbursement_graph);
    }
}
