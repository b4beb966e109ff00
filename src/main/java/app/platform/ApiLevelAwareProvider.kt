/*
 * Chooses the Random fallback by Android SDK level: ThreadLocalRandomSource at level 34 or above,
 * or when the level is unknown; otherwise the superclass fallback.
 */
package app.platform

import app.compat.ThrowableSuppressor
import app.random.ThreadLocalRandomSource
import kotlin.random.Random

open class ApiLevelAwareProvider : ThrowableSuppressor() {

    // True when the SDK level is unknown or at least [version].
    private fun isSdkAtLeast(version: Int): Boolean =
        BuildVersion.sdkInt?.let { it >= version } ?: true

    override fun createFallback(): Random {
        return if (isSdkAtLeast(34)) {
            ThreadLocalRandomSource()
        } else {
            super.createFallback()
        }
    }

    private object BuildVersion {
        /**
         * Read by reflection once; it is null if the lookup fails, the value isn't an Int, or the
         * value isn't positive.
         */
        val sdkInt: Int? =
            runCatching {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            }
                .getOrNull()
                ?.takeIf { it > 0 }
    }
}
