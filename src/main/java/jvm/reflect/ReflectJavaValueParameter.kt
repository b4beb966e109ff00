/*
 * Adapts a parameter found through Java reflection to the JavaValueParameter model used by
 * Kotlin's reflection internals. It stores an already-resolved type, the raw annotations, an
 * optional name and a vararg flag, and answers each query from them. Annotations are converted
 * through the shared ReflectJavaAnnotationOwner helpers.
 */
package jvm.reflect

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationOwnerKt.findAnnotation as findAnnotationIn
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationOwnerKt.getAnnotations as annotationsOf
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaValueParameter
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class ReflectJavaValueParameter(
    private val type: ReflectJavaType,

    private val reflectAnnotations: Array<Annotation>,

    private val rawName: String?,

    private val isVararg: Boolean
) : ReflectJavaElement(), JavaValueParameter {
    override fun getAnnotations(): List<JavaAnnotation> = annotationsOf(reflectAnnotations)

    /**
     * The parameter comes from runtime reflection, which carries no Javadoc, so it is never deprecated there.
     */
    override fun isDeprecatedInJavaDoc(): Boolean = false

    /**
     * This gives null when no raw name was supplied, rather than making one up.
     */
    override fun getName(): Name? = rawName?.let { Name.identifier(it) }

    override fun getType(): ReflectJavaType = type

    override fun isVararg(): Boolean = isVararg

    override fun findAnnotation(fqName: FqName): JavaAnnotation? = findAnnotationIn(reflectAnnotations, fqName)

    /**
     * For a vararg parameter named args, this prints jvm.reflect.ReflectJavaValueParameter: vararg
     * args: followed by the type. A missing name prints as null.
     */
    override fun toString(): String = "${ReflectJavaValueParameter::class.java.name}: ${if (isVararg) "vararg " else ""}$name: $type"
}
