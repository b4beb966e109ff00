/*
 * Pairs a cryptography state with an optional text, which defaults to null.
 */
package app.crypto

import com.moengage.core.internal.model.cryptography.CryptographyState

class CryptographyResult(
    val state: CryptographyState,
    val text: String? = null
) {
}
