/*
 * Supplies a new random UUID string each time it is invoked, with one shared INSTANCE.
 */
package app.extensions;

import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UuidProvider extends Lambda implements Function0 {
    /**
     * One instance is enough because invoke reads no state.
     */
    public static final UuidProvider INSTANCE = new UuidProvider();

    public UuidProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call gives a different value in the standard 36-character hyphenated form.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        return uuid;
    }
}
