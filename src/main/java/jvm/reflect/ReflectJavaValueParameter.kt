package jvm.reflect

import java.lang.annotation.Annotation
import structure.JavaValueParameter
import name.FqName
import name.Name

class ReflectJavaValueParameter(
    override val type: ReflectJavaType,

    private val reflectAnnotations: Array<Annotation>,

    private val rawName: String?,

    override val isVararg: Boolean
) : ReflectJavaElement(), JavaValueParameter {
    /**
     * The list is rebuilt from the raw array on every access.
     */
    override val annotations: List<JavaAnnotation>
        get() = annotationsOf(reflectAnnotations)

    /**
     * The parameter comes from runtime reflection, so it is never from source.
     */
    override val isFromSource: Boolean
        get() = false

    /**
     * This is null when reflection supplied no parameter name.
     */
    override val name: Name?
        get() = rawName?.let { Name.identifier(it) }

    override fun findAnnotation(fqName: FqName): JavaAnnotation? = findAnnotationIn(reflectAnnotations, fqName)

    override fun toString(): String = "${ReflectJavaValueParameter::class.java.name}: ${if (isVararg) "vararg " else ""}$name: $type"
}
