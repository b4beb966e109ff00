/*
 * Gets the package's signing certificates from PackageManager with GET_SIGNATURES and hashes each
 * one with a single reused MessageDigest. Returns an empty string if the package or algorithm
 * cannot be found.
 */
package app.security.signature

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Returns the Base64-encoded SHA-1 digests of the app's signing certificates, joined by ':'.
 */
object SignatureHelper {

    @SuppressLint("PackageManagerGetSignatures")
    @JvmStatic
    fun getAppSignatureHash(ctx: Context): String {
        val appCodes = StringBuilder()
        try {
            val packageName = ctx.packageName
            val packageManager = ctx.packageManager
            val signatures =
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            val messageDigest: MessageDigest = MessageDigest.getInstance(ALGORITHM)
            for (signature in signatures) {
                // digest() resets the MessageDigest, so each certificate is hashed on its own and
                // not chained to the previous one.
                messageDigest.update(signature.toByteArray())
                appCodes.append(Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP))
                appCodes.append(":")
            }

            // Removes the trailing ':'. With no signatures the builder stays empty and an empty
            // string is returned.
            if (appCodes.isNotEmpty()) {
                appCodes.setLength(appCodes.length.minus(1))
            }
            return appCodes.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }
    }

    private const val ALGORITHM = "SHA1"
}
