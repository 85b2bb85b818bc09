/*
 * Orders FAQ items by info name without regard to case. Both names are lowercased with Locale.US
 * and the results are compared, so the order does not depend on the device language.
 */
package faq;

import com.zenrador.fismobile.fragment.faq.FaqFragment;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FaqInfoNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The cast fails for anything other than a FaqFragment.CollapsibleFaqItem.
        String infoName = ((FaqFragment.CollapsibleFaqItem) obj).getFaqItem().getInfoName();
        Intrinsics.checkNotNullExpressionValue(Locale.US, "US");
        String lowerCase = infoName.toLowerCase(Locale.US);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        String infoName2 = ((FaqFragment.CollapsibleFaqItem) obj2).getFaqItem().getInfoName();
        Intrinsics.checkNotNullExpressionValue(Locale.US, "US");
        String lowerCase2 = infoName2.toLowerCase(Locale.US);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
        return ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}
