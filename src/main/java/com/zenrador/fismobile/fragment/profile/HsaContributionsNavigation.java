/*
 * Shared singleton callback that configures an e0_2.a_2 builder by calling b with the HSA
 * contributions account-details fragment id, true and false.
 */
package com.zenrador.fismobile.fragment.profile;

import com.flex.fismobile.R;

import gf.a0_2;

import qf.l_2;

import rf.j_2;
import rf.k_2;

import u1.e0_2;

public final class HsaContributionsNavigation extends k_2 implements l_2 {
    /**
     * The callback holds no state, so this one INSTANCE is reused for every call.
     */
    public static final HsaContributionsNavigation INSTANCE = new HsaContributionsNavigation();

    public HsaContributionsNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        e0_2.a_2 builder = (e0_2.a_2) value;
        j_2.f(builder, "it");
        builder.b(R.id.hsa_contributions_account_details_fragment, true, false);
        return a0_2.a;
    }
}
