package app.visibility

import app.descriptors.DescriptorVisibility
import app.descriptors.Visibilities

/**
 * Only the same object compares equal (0); private visibilities rank below it, and every other
 * one, including unknown, ranks above.
 */
object PackageVisibility : DescriptorVisibility("package", false) {
    override val internalDisplayName: String
        get() = "public/*package*/"

    override fun normalize(): DescriptorVisibility = Visibilities.Local
    override fun compareTo(visibility: DescriptorVisibility): Int? {
        if (this === visibility) return 0
        if (Visibilities.isPrivate(visibility)) return 1
        return -1
    }
}
