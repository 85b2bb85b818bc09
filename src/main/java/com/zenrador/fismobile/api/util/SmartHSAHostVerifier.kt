package com.zenrador.fismobile.api.util

import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * Checks the server's certificate against the host name (OkHttp's own check). In DEV a loopback
 * host is also accepted, for a local server with a self-made certificate.
 */
class SmartHSAHostVerifier(val currentEnvironment: Environment) : HostnameVerifier {

    override fun verify(hostname: String, session: SSLSession): Boolean {
        if (currentEnvironment == Environment.DEV && isLoopback(hostname)) return true
        return OkHostnameVerifier.verify(hostname, session)
    }

    enum class Environment {
        /** Local and test servers, and any host not known as another environment. */
        DEV,
        BETA,
        PROD,
        SEND_GRID;

        companion object {
            /**
             * Loopback, IP and unknown hosts are DEV. Production hosts are those the code names
             * for production, the "api." hosts (the others are "m." hosts).
             */
            @JvmStatic
            fun fromHost(host: String?): Environment {
                val name = host.orEmpty().trim().lowercase(Locale.ROOT)
                return when {
                    name.isEmpty() || isLoopback(name) || isIpAddress(name) -> DEV
                    name.contains("sendgrid") -> SEND_GRID
                    name.contains("beta") -> BETA
                    name.startsWith("api.") -> PROD
                    else -> DEV
                }
            }
        }
    }

    companion object {
        private fun isLoopback(host: String): Boolean {
            val name = host.lowercase(Locale.ROOT).removePrefix("[").removeSuffix("]")
            return name == "localhost" || name.endsWith(".localhost") ||
                    name.startsWith("127.") || name == "::1" ||
                    // the emulator's name for the machine it runs on
                    name == "10.0.2.2"
        }

        private fun isIpAddress(host: String): Boolean =
            host.all { it.isDigit() || it == '.' } || host.contains(':')
    }
}
