// Stand-in for Google's ID tokens: the token the account screen issues for an account, and the check a
// backend makes of one (with Google's keys; here one key the stand-in holds). A token is
// base64url(payload JSON).base64url(HMAC-SHA256 of the payload part): issuer, audience (the web client
// id), email and expiry (an hour).
package com.google.android.gms.auth.api.signin.internal

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object GoogleIdTokens {
    private const val ISSUER = "https://accounts.google.com"
    private val key = SecretKeySpec("google-sign-in-stand-in".toByteArray(), "HmacSHA256")

    fun issue(email: String, audience: String): String {
        val payload = JsonObject().apply {
            addProperty("iss", ISSUER)
            addProperty("aud", audience)
            addProperty("email", email)
            addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
        }
        val part = encode(payload.toString().toByteArray())
        return part + "." + encode(sign(part))
    }

    /** The email of a token Google issued that has not expired; null for any other. */
    fun verifiedEmail(token: String?): String? {
        val parts = token?.split(".")?.takeIf { it.size == 2 } ?: return null
        val signature = runCatching { Base64.getUrlDecoder().decode(parts[1]) }.getOrNull() ?: return null
        if (!MessageDigest.isEqual(signature, sign(parts[0]))) return null
        val payload = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[0]))).asJsonObject }.getOrNull() ?: return null
        if (payload.get("iss")?.asString != ISSUER) return null
        if ((payload.get("exp")?.asLong ?: 0) < System.currentTimeMillis() / 1000) return null
        return payload.get("email")?.asString
    }

    private fun sign(part: String): ByteArray = Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(part.toByteArray())

    private fun encode(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
}
