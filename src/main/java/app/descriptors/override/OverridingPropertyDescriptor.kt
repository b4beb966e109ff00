package app.descriptors.override

import app.descriptors.ClassDescriptor
import app.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.f_2
import kotlin.reflect.jvm.internal.impl.descriptors.e_2

/**
 * Takes its name from the overridden property and its visibility and other fields from the getter;
 * whether a setter exists is passed as a flag.
 */
class OverridingPropertyDescriptor(
    ownerDescriptor: ClassDescriptor,
    private val getterMethod: e_2,
    private val setterMethod: e_2?,
    private val overriddenProperty: PropertyDescriptor
) : PropertyGetterDescriptorImpl(
    ownerDescriptor,
    f_2.g0.b(),
    getterMethod.i(),
    getterMethod.getVisibility(),
    setterMethod != null,
    overriddenProperty.getName(),
    getterMethod.e0(),
    null,
    CallableMemberDescriptor.Kind.DECLARATION,
    false,
    null
)
