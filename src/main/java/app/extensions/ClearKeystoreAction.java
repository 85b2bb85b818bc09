/*
 * One-argument action that deletes the RsaKeyStoreCipher key entry, logging instead of failing if
 * the keystore throws. It then removes every key from FeatureFlagsKt. The integer argument is
 * unboxed but otherwise ignored.
 */
package app.extensions;

import java.util.Iterator;

import logging.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearKeystoreAction extends Lambda implements Function1 {
    public static final ClearKeystoreAction INSTANCE = new ClearKeystoreAction();

    public ClearKeystoreAction() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        RsaKeyStoreCipher cipher = RsaKeyStoreCipher.INSTANCE;
        try {
            RsaKeyStoreCipher.keyStore.deleteEntry(RsaKeyStoreCipher.keyAlias);
        } catch (Exception e) {
            AppLogger.log(cipher, "keystore error");
        }
        // Runs even when the keystore deletion above failed.
        Iterator<String> it = FeatureFlagsKt.keys().iterator();
        while (it.hasNext()) {
            FeatureFlagsKt.remove(it.next());
        }
        return Unit.INSTANCE;
    }
}
