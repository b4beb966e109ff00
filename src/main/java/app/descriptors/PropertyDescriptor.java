/*
 * Property contract built on the library's callable-member and variable descriptors. It narrows
 * getOriginal, substitute and getOverriddenDescriptors to PropertyDescriptor, so callers stay in
 * this type. Accessors come back as this package's parameter types, and backing and delegate
 * fields come back as library FieldDescriptor values.
 */
package app.descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FieldDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface PropertyDescriptor extends CallableMemberDescriptor, VariableDescriptor {

    PropertyDescriptor getOriginal();

    PropertyDescriptor substitute(TypeSubstitutor substitutor);

    TypeParameterDescriptorBase getGetter();

    ReceiverParameterDescriptor getSetter();

    List<kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor> getContextReceivers();

    @Override
    Collection<? extends PropertyDescriptor> getOverriddenDescriptors();

    FieldDescriptor getBackingField();

    FieldDescriptor getDelegateField();
}
