/*
 * Backs Base64Codec with Ktor's Base64 string helpers so that it can be injected through a
 * no-argument constructor.
 */
package deeplink

import io.ktor.util.decodeBase64String
import io.ktor.util.encodeBase64
import javax.inject.Inject

class DefaultBase64Codec @Inject constructor(): Base64Codec {
    override fun encode(string: String): String {
        return string.encodeBase64()
    }

    override fun decode(string: String): String {
        return string.decodeBase64String()
    }
}
