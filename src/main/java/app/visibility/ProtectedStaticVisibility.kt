package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object ProtectedStaticVisibility : Visibility("protected_static", true) {
    override fun getInternalDisplayName(): String = "protected/*protected static*/"

    /**
     * Normalizes to protected visibility; compareTo is inherited unchanged from the base class.
     */
    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE
}
