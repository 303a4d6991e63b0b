/*
 * Reads the installed package's first signature, turns it into an X.509 certificate and hashes its
 * encoded form with SHA-1. Each byte prints as two uppercase hex digits joined by colons. check
 * compares the result with realCer trimmed, ignoring case.
 */
package com.hr.cloud.utils

import android.content.Context
import android.content.pm.PackageManager
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory

/**
 * Compares the SHA-1 fingerprint of the app's signing certificate ("AA:BB:...") with the expected
 * one. No certificate, or any other certificate, fails the check.
 */
class SignCheck(private val context: Context, private val realCer: String) {

    @Suppress("DEPRECATION")
    fun getCertificateSHA1Fingerprint(): String? {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val signature = info.signatures?.firstOrNull() ?: return null
            val cert = CertificateFactory.getInstance("X509")
                .generateCertificate(ByteArrayInputStream(signature.toByteArray()))
            MessageDigest.getInstance("SHA1").digest(cert.encoded).joinToString(":") { "%02X".format(it) }
        } catch (e: Exception) {
            // Any failure reading the package or the certificate gives null, and check then
            // returns false.
            null
        }
    }

    fun check(): Boolean = realCer.trim().equals(getCertificateSHA1Fingerprint(), ignoreCase = true)
}
