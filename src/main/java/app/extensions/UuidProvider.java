/*
 * Supplies a new random UUID string each time it is invoked, with one shared INSTANCE.
 */
package app.extensions;

import java.util.UUID;

import rf.k_2;
import qf.a_2;

public final class UuidProvider extends k_2 implements a_2 {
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
        rf.j_2.e(uuid, "randomUUID().toString()");
        return uuid;
    }
}
