package app.visibility

import app.descriptors.DescriptorVisibility
import app.descriptors.Visibilities

object ProtectedStaticVisibility : DescriptorVisibility("protected_static", true) {
    override val internalDisplayName: String
        get() = "protected/*protected static*/"

    /**
     * Normalizes to local visibility; compareTo is inherited unchanged from the base class.
     */
    override fun normalize(): DescriptorVisibility = Visibilities.Local
}
