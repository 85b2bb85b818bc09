/*
 * One-argument action that deletes the RsaKeyStoreCipher key entry, logging instead of failing if
 * the keystore throws. It then removes every key from FeatureFlagsKt. The integer argument is
 * unboxed but otherwise ignored.
 */
package app.extensions;

import java.util.Iterator;

import q9.AppLogger;

import kotlin.Unit;

public final class ClearKeystoreAction extends rf.k_2 implements qf.l_2 {
    public static final ClearKeystoreAction INSTANCE = new ClearKeystoreAction();

    public ClearKeystoreAction() {
        super(1);
    }

    @Override // qf.l_2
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
