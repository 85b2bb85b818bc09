/*
 * One-argument callback that ignores its argument and applies a selection fixed at construction,
 * by calling the static ReimbursementMethodFragment.select with the captured fragment and grid
 * item.
 */
package com.zenrador.fismobile.fragment.profile;

import com.zenrador.fismobile.view.GridSelectableView;

import gf.a0_2;

import qf.l_2;

import rf.k_2;

public final class ReimbursementMethodSelectionHandler extends k_2 implements l_2 {
    public final ReimbursementMethodFragment $fragment;
    public final GridSelectableView.Item $selection;

    public ReimbursementMethodSelectionHandler(ReimbursementMethodFragment reimbursementMethodFragment, GridSelectableView.Item item) {
        this.$fragment = reimbursementMethodFragment;
        this.$selection = item;
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // Because value is unused, the callback behaves the same whatever is passed, including
        // null.
        ReimbursementMethodFragment.select(this.$fragment, this.$selection);
        return a0_2.a;
    }
}
