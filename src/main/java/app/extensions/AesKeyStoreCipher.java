/*
 * AES-GCM over a key given as Base64 text: the stored credentials are encrypted with a fresh key
 * (generateKey), and that key is kept encrypted by RsaKeyStoreCipher.
 */
package app.extensions;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesKeyStoreCipher {
    public static final AesKeyStoreCipher INSTANCE = new AesKeyStoreCipher();
    public static final AesKeyStoreCipher instance = INSTANCE;

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;

    private final SecureRandom random = new SecureRandom();

    private AesKeyStoreCipher() {
    }

    /**
     * A new 256-bit key as Base64.
     */
    public String generateKey() {
        byte[] key = new byte[32];
        random.nextBytes(key);
        return Base64.encodeToString(key, Base64.NO_WRAP);
    }

    /**
     * Base64 of the IV followed by the encrypted text.
     */
    public String encrypt(String text, String key) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new GCMParameterSpec(128, iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * The text of what encrypt gave; null when the data or the key don't fit.
     */
    public String decrypt(String data, String key) {
        if (data == null || data.isEmpty() || key == null || key.isEmpty()) {
            return null;
        }
        try {
            byte[] all = Base64.decode(data, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new GCMParameterSpec(128, all, 0, IV_LENGTH));
            return new String(cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static SecretKeySpec secretKey(String key) {
        return new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES");
    }
}
