/*
 * Builds SSLSocketFactory instances for HTTPS clients. The one-way variant checks the server
 * against the platform's default trust anchors. The two-way variant loads a client key store and a
 * server trust store from the app's assets, so the client also presents its own certificate. Both
 * paths build a trust manager factory, initialise an SSLContext from it and return that context's
 * socket factory. The nested hostname verifier defers to the HttpsURLConnection default, and the
 * getter builds a fresh factory on every access without sharing state with the two-way method.
 */
package com.hr.cloud.retrofit.utils

import android.content.Context
import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

object SSLSocketFactoryUtils {

    private const val PROTOCOL_TYPE = "SSL"
    private const val CERTIFICATE_FORMAT = "X509"
    private const val KEYSTORE_TYPE_BKS = "BKS"
    private const val KEY_STORE_TYPE_P12 = "PKCS12"
    private const val CLIENT_BKS_PASSWORD = "password"
    private const val CLIENT_PRI_KEY = "client.bks"
    private const val TRUSTSTORE_PUB_KEY = "server.bks"
    private const val TRUSTSTORE_BKS_PASSWORD = "password"
    private const val SCHEME_HTTPS = "https"
    private const val HTTPS_PORT = 8444

    @JvmStatic
    val onewaySSLSocketFactory: SSLSocketFactory?
        get() {
            // Stays null when any step below throws, because the catch discards the exception, so
            // callers must handle a null factory.
            var ssfFactory: SSLSocketFactory? = null
            try {
                //使用系统默认信任的证书校验服务器
                val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // The cast selects the KeyStore overload of init, and a null store makes the
                // factory use the platform's default trust anchors.
                tmf.init(null as KeyStore?)

                val sSLContext = SSLContext.getInstance("TLS")
                sSLContext.init(null, tmf.trustManagers, SecureRandom())
                ssfFactory = sSLContext.socketFactory
            } catch (ignore: Exception) {
            }
            return ssfFactory
        }

    /**
     * 通过双向认证(SSL)校验客户端证书
     */
    @Throws(
        KeyStoreException::class,
        IOException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class,
        UnrecoverableKeyException::class,
        KeyManagementException::class
    )
    fun getTwowaySSLCertifcation(context: Context): SSLSocketFactory {
        // 读取证书
        val certificate = context.assets.open(CLIENT_PRI_KEY)
        val trustCertificate = context.assets.open(TRUSTSTORE_PUB_KEY)
        val clientKeyStore = KeyStore.getInstance(KEYSTORE_TYPE_BKS)
        val trustKeyStore = KeyStore.getInstance(KEYSTORE_TYPE_BKS)
        // Both stores must be BKS files readable with their constant passwords, and a wrong
        // password or format throws here and propagates to the caller.
        clientKeyStore.load(certificate, CLIENT_BKS_PASSWORD.toCharArray())
        trustKeyStore.load(trustCertificate, TRUSTSTORE_BKS_PASSWORD.toCharArray())
        certificate.close()
        trustCertificate.close()

        val sslContext = SSLContext.getInstance(PROTOCOL_TYPE)

        // 实例化一个客户端的信任管理器,信任管理器管理着那些证书是可信任的，所以这里不能使用客户端的证书
        val trustManagerFactory = TrustManagerFactory.getInstance(CERTIFICATE_FORMAT)
        val keyManagerFactory = KeyManagerFactory.getInstance(CERTIFICATE_FORMAT)

        // 初始化信任管理器
        trustManagerFactory.init(trustKeyStore)
        // The store password is reused as the key password, so the private key entry in client.bks
        // must be protected by that same password.
        keyManagerFactory.init(clientKeyStore, CLIENT_BKS_PASSWORD.toCharArray())
        // SSL并允许使用信任管理器提供的ca证书
        sslContext.init(keyManagerFactory.keyManagers, trustManagerFactory.trustManagers, null)
        return sslContext.socketFactory
    }

    /**
     * 主机名校验器
     */
    class AppHostnameVerifier : HostnameVerifier {
        /**
         * Returns exactly what the platform default verifier decides for this host and session.
         */
        override fun verify(hostname: String, session: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }
}
