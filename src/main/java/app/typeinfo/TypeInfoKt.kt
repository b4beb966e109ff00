/*
 * Reflection helpers: an instance check through the Java class, and a TypeInfo factory.
 */
package app.typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

public fun Any.isInstanceOf(type: KClass<*>): Boolean = type.java.isInstance(this)

public fun typeInfo(
    reifiedType: Type,
    kClass: KClass<*>,
    kType: KType?
): TypeInfo {
    // The constructor takes the class first, unlike this function's parameters.
    return TypeInfo(kClass, reifiedType, kType)
}
