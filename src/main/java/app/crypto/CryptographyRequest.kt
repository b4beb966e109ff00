/*
 * Bundles a cryptography type, a key and a text into one request, keeping all three private.
 */
package app.crypto

import com.moengage.core.internal.model.cryptography.CryptographyType

class CryptographyRequest(
    private val cryptographyType: CryptographyType,
    private val key: String,
    private val text: String
) {
}
