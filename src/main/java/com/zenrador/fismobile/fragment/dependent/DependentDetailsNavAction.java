/*
 * An integer-result callback for DependentDetailsFragment that maps the result onto one of two
 * navigations and ignores every other value.
 */
package com.zenrador.fismobile.fragment.dependent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.flex.fismobile.R;




import app.extensions.AppExtensionsKt;

/**
 * Result 0 navigates up; result 1 navigates to the profile graph.
 */
public final class DependentDetailsNavAction extends Lambda implements Function1 {
    public final DependentDetailsFragment fragment;

    public DependentDetailsNavAction(DependentDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        DependentDetailsFragment fragment = this.fragment;
        // The checks test 0 first and then 1; a result of 2, -1 or any other value leaves the
        // fragment where it is.
        if (intValue != 0) {
            if (intValue == 1) {
                AppExtensionsKt.navigateUnlessCurrent(fragment, R.id.profile_graph, null, true);
            }
        } else {
            AppExtensionsKt.navigateUp(fragment);
        }
        return Unit.INSTANCE;
    }
}
