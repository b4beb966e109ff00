package app.descriptors.override

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.c_2

/**
 * Extends c_2 with an inline flag that implementers must report.
 */
interface AnnotatedDescriptor: c_2 {
    fun isInline(): Boolean
}
