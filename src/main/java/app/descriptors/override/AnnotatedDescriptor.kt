package app.descriptors.override

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated

/**
 * Extends Annotated with an inline flag that implementers must report.
 */
interface AnnotatedDescriptor: Annotated {
    fun isInline(): Boolean
}
