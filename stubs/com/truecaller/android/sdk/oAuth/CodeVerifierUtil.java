// Stand-in for the Truecaller SDK's PKCE helper (com.truecaller.android.sdk is not served by the
// registries here): a random code verifier and its S256 code challenge (RFC 7636).
package com.truecaller.android.sdk.oAuth;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

public final class CodeVerifierUtil {

    private static final SecureRandom RANDOM = new SecureRandom();

    private CodeVerifierUtil() {
    }

    /** 64 random bytes, base64url without padding. */
    public static String generateRandomCodeVerifier() {
        byte[] bytes = new byte[64];
        RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** base64url(SHA-256(verifier)) without padding; null when SHA-256 is not available. */
    public static String getCodeChallenge(String codeVerifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (Exception e) {
            return null;
        }
    }
}
