package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    override fun getInternalDisplayName(): String = "protected/*protected and package*/"

    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE
    override fun compareTo(visibility: Visibility): Int? {
        if (this == visibility) return 0
        // An unknown or internal visibility cannot be ordered, so null is returned; otherwise private ranks
        // below and all others above.
        if (visibility === Visibilities.Unknown.INSTANCE) return null
        if (visibility === Visibilities.Internal.INSTANCE) return null
        return if (Visibilities.INSTANCE.isPrivate(visibility)) 1 else -1
    }
}
