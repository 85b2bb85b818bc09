package start

import android.security.keystore.KeyGenParameterSpec
import app.extensions.RsaKeyStoreCipher
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.AlgorithmParameterSpec
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * Robolectric has no Android key store ("AndroidKeyStore" provider). This stand-in is one held in
 * memory: install() registers it empty (the app makes its key pair through the store's RSA
 * KeyPairGenerator, named by the KeyGenParameterSpec's alias), install(alias) holding an RSA key
 * pair under alias already (a device where it was made earlier); uninstall() takes it away.
 * Reading keys (and the public key through the entry's certificate) and making pairs are served.
 */
object AndroidKeyStoreStandIn {
    private val keys = mutableMapOf<String, KeyPair>()

    private class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = keys[alias]?.let { pair ->
            object : Certificate("X.509") {
                override fun getPublicKey(): PublicKey = pair.public
                override fun getEncoded(): ByteArray = pair.public.encoded
                override fun verify(key: PublicKey) = Unit
                override fun verify(key: PublicKey, sigProvider: String) = Unit
                override fun toString() = "stand-in certificate of $alias"
            }
        }
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = alias in keys
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = alias in keys
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /** Makes an RSA pair and keeps it under the alias of the KeyGenParameterSpec it was given. */
    private class PairGenerator : KeyPairGeneratorSpi() {
        private var alias: String? = null
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().also { keys[alias!!] = it }
    }

    private class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "test stand-in of the Android key store") {
        init {
            putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Store()
            })
            putService(object : Service(this, "KeyPairGenerator", "RSA", PairGenerator::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = PairGenerator()
            })
        }
    }

    fun install(alias: String? = null) {
        if (alias != null) keys[alias] = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        Security.addProvider(KeyStoreProvider())
        RsaKeyStoreCipher.keyStore = RsaKeyStoreCipher.loadKeyStore() // the app keeps its store in a static field
    }

    fun uninstall() {
        Security.removeProvider("AndroidKeyStore")
        RsaKeyStoreCipher.keyStore = null
        keys.clear()
    }
}
