package start

import app.extensions.RsaKeyStoreCipher
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * Robolectric has no Android key store ("AndroidKeyStore" provider). This stand-in is one held in
 * memory, for tests of a device where a key pair was made earlier (e.g. biometric sign-in set up):
 * install(alias) registers it holding an RSA key pair under alias; uninstall() takes it away.
 * Only reading keys is served.
 */
object AndroidKeyStoreStandIn {
    private val keys = mutableMapOf<String, KeyPair>()

    private class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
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

    private class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "test stand-in of the Android key store") {
        init {
            putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Store()
            })
        }
    }

    fun install(alias: String) {
        keys[alias] = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        Security.addProvider(KeyStoreProvider())
        RsaKeyStoreCipher.keyStore = RsaKeyStoreCipher.loadKeyStore() // the app keeps its store in a static field
    }

    fun uninstall() {
        Security.removeProvider("AndroidKeyStore")
        RsaKeyStoreCipher.keyStore = null
        keys.clear()
    }
}
