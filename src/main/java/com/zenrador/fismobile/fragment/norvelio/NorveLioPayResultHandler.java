/*
 * One-argument callback that maps an integer result from the repayment pay screen to navigation on
 * the captured fragment.
 */
package com.zenrador.fismobile.fragment.norvelio;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.flex.fismobile.R;




import app.extensions.AppExtensionsKt;

public final class NorveLioPayResultHandler extends Lambda implements Function1 {
    public final NorveLioPayFragment this$0;

    public NorveLioPayResultHandler(NorveLioPayFragment norveLioPayFragment) {
        super(1);
        this.this$0 = norveLioPayFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int i = ((Number) value).intValue();
        NorveLioPayFragment norveLioPayFragment = this.this$0;
        // 0 navigates up, 1 opens the profile graph through navigateUnlessCurrent, and any other
        // value, such as 2, does nothing.
        if (i != 0) {
            if (i == 1) {
                AppExtensionsKt.navigateUnlessCurrent(norveLioPayFragment, R.id.profile_graph, null, true);
            }
        } else {
            AppExtensionsKt.navigateUp(norveLioPayFragment);
        }
        return Unit.INSTANCE;
    }
}
