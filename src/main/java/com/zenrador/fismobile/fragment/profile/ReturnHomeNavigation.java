/*
 * Shared singleton callback that sets up an e0_2.a_2 builder by passing home_fragment, false and
 * false to b.
 */
package com.zenrador.fismobile.fragment.profile;

import com.flex.fismobile.R;

import gf.a0_2;

import qf.l_2;

import rf.j_2;
import rf.k_2;

import u1.e0_2;

public final class ReturnHomeNavigation extends k_2 implements l_2 {
    public static final ReturnHomeNavigation INSTANCE = new ReturnHomeNavigation();

    public ReturnHomeNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        e0_2.a_2 builder = (e0_2.a_2) value;
        j_2.f(builder, "it");
        // Unlike HsaContributionsNavigation, the second argument here is false.
        builder.b(R.id.home_fragment, false, false);
        return a0_2.a;
    }
}
