/*
 * One-argument callback that ignores its argument and applies a selection fixed at construction,
 * by calling the static ReimbursementMethodFragment.select with the captured fragment and grid
 * item.
 */
package com.zenrador.fismobile.fragment.profile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zenrador.fismobile.view.GridSelectableView;




public final class ReimbursementMethodSelectionHandler extends Lambda implements Function1 {
    public final ReimbursementMethodFragment $fragment;
    public final GridSelectableView.Item $selection;

    public ReimbursementMethodSelectionHandler(ReimbursementMethodFragment reimbursementMethodFragment, GridSelectableView.Item item) {
        super(1);
        this.$fragment = reimbursementMethodFragment;
        this.$selection = item;
    }

    @Override
    public final Object invoke(Object value) {
        // Because value is unused, the callback behaves the same whatever is passed, including
        // null.
        ReimbursementMethodFragment.select(this.$fragment, this.$selection);
        return Unit.INSTANCE;
    }
}
