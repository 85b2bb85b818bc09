/*
 * Shared stateless mapper from a FilterItem to its getTitle text, used to build a collapsed
 * group's summary line.
 */
package app.filterdialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SummaryMapper extends Lambda implements Function1 {

    public static final SummaryMapper INSTANCE = new SummaryMapper();

    public SummaryMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        FilterItem filterItem = (FilterItem) it;

        Intrinsics.checkNotNullParameter(filterItem, "it");
        return filterItem.getTitle();
    }
}
