/*
 * Merges a fixed map of extra properties into each map it receives and hands the result to the
 * wrapped callback.
 */
package analytics;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MergeCallback extends Lambda implements Function1 {
    public final Function1<Map<String, String>, Unit> callback;
    public final Map<String, String> properties;

    public MergeCallback(Function1<? super Map<String, String>, Unit> callback, Map<String, String> map) {
        super(1);
        this.callback = (Function1<Map<String, String>, Unit>) callback;
        this.properties = map;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "it");
        // Right-hand entries win on a clash: with an extra Brand entry, its value replaces the
        // computed Brand.
        Map merged = MapsKt.plus(map, this.properties);
        this.callback.invoke(merged);
        return Unit.INSTANCE;
    }
}
