package app.visibility

import app.descriptors.DescriptorVisibility
import app.descriptors.Visibilities

object ProtectedAndPackageVisibility : DescriptorVisibility("protected_and_package", true) {
    override val internalDisplayName: String
        get() = "protected/*protected and package*/"

    override fun normalize(): DescriptorVisibility = Visibilities.Local
    override fun compareTo(visibility: DescriptorVisibility): Int? {
        if (this == visibility) return 0
        // An unknown visibility cannot be ordered, so null is returned; otherwise private ranks
        // below and all others above.
        if (visibility === Visibilities.Unknown) return null
        return if (Visibilities.isPrivate(visibility)) 1 else -1
    }
}
