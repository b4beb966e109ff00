/*
 * Package-only visibility that normalizes to protected and ranks above private and below every
 * other visibility.
 */
package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object PackageVisibility : Visibility("package", false) {
    override fun getInternalDisplayName(): String = "public/*package*/"

    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE
    /**
     * Returns 0 for itself, 1 for private and -1 otherwise, so it never returns null.
     */
    override fun compareTo(visibility: Visibility): Int? {
        if (this === visibility) return 0
        if (Visibilities.INSTANCE.isPrivate(visibility)) return 1
        return -1
    }
}
