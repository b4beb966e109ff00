/*
 * Bundles the settings that describe how a Java type is being resolved. It is an immutable data
 * class. Each with-method returns a copy that differs in one field, so callers derive new
 * attributes and the original stays unchanged.
 */
package app.typing

import app.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

internal data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    val defaultType: SimpleType? = null
) {
    fun withDefaultType(defaultType: SimpleType?): JavaTypeAttributes {
        return copy(defaultType = defaultType)
    }

    fun withFlexibility(flexibility: JavaTypeFlexibility): JavaTypeAttributes {
        return copy(flexibility = flexibility)
    }

    /**
     * A null set becomes a one-element set. Otherwise plus builds a new set, so the receiver keeps
     * its old set; adding a parameter already present leaves the contents unchanged.
     */
    fun withVisitedTypeParameter(typeParameter: TypeParameterDescriptor): JavaTypeAttributes {
        return copy(visitedTypeParameters = visitedTypeParameters?.plus(typeParameter) ?: setOf(typeParameter))
    }
}
