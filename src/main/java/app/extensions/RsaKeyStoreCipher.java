/*
 * The RSA key pair of biometric sign-in, kept in the Android key store under keyAlias. The
 * public key encrypts (no user authentication needed); the private key decrypts only through a
 * cipher that a biometric prompt has unlocked (createDecryptCryptoObject).
 */
package app.extensions;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public final class RsaKeyStoreCipher {
    public static final RsaKeyStoreCipher INSTANCE = new RsaKeyStoreCipher();
    public static final RsaKeyStoreCipher instance = INSTANCE;

    public static final String keyAlias = "fismobile_biometric_rsa";
    private static final String PROVIDER = "AndroidKeyStore";
    private static final String TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";

    /**
     * The loaded Android key store; null where there is none (then every use fails with an
     * exception, which the callers take as "biometrics unavailable").
     */
    public static KeyStore keyStore;

    static {
        try {
            keyStore = loadKeyStore();
        } catch (Exception e) {
            keyStore = null;
        }
    }

    private RsaKeyStoreCipher() {
    }

    public static KeyStore loadKeyStore() throws Exception {
        KeyStore store = KeyStore.getInstance(PROVIDER);
        store.load(null);
        return store;
    }

    /**
     * The private key; throws when no key pair was made yet.
     */
    public static Key loadKey() throws Exception {
        Key key = loadKeyStore().getKey(keyAlias, null);
        if (key == null) {
            throw new IllegalStateException("no key " + keyAlias);
        }
        return key;
    }

    /**
     * A decrypting cipher over the private key, for the biometric prompt to unlock.
     */
    public static BiometricPrompt.CryptoObject createDecryptCryptoObject() throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, loadKey(), oaep());
        return new BiometricPrompt.CryptoObject(cipher);
    }

    /**
     * Base64 of the text encrypted with the public key; the key pair is made when absent.
     */
    public String encrypt(String text) throws Exception {
        KeyStore store = loadKeyStore();
        if (!store.containsAlias(keyAlias)) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, PROVIDER);
            generator.initialize(new KeyGenParameterSpec.Builder(keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setUserAuthenticationRequired(true)
                    .build());
            generator.generateKeyPair();
        }
        PublicKey publicKey = store.getCertificate(keyAlias).getPublicKey();
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaep());
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * The text of Base64 data decrypted with the (unlocked) cipher; null when it can't be.
     */
    public String decrypt(String data, Cipher cipher) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        try {
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static OAEPParameterSpec oaep() {
        return new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
    }
}
