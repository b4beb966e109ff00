package app.typing

import app.descriptors.u0_2
import kotlin.reflect.jvm.internal.impl.load.java.components.TypeUsage
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import p21.m0_2

/**
 * Immutable; the with* methods return changed copies and leave the receiver untouched. Equality
 * compares all five fields, including the visited set.
 */
internal data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<u0_2>? = null,
    val defaultType: m0_2? = null
) {
    fun withDefaultType(defaultType: m0_2?): JavaTypeAttributes {
        return copy(defaultType = defaultType)
    }

    fun withFlexibility(flexibility: JavaTypeFlexibility): JavaTypeAttributes {
        return copy(flexibility = flexibility)
    }

    fun withVisitedTypeParameter(typeParameter: u0_2): JavaTypeAttributes {
        // A null set acts as empty: null plus T gives {T}, {T} plus U gives {T, U}, and adding T
        // again keeps {T}.
        return copy(visitedTypeParameters = visitedTypeParameters?.plus(typeParameter) ?: setOf(typeParameter))
    }
}
