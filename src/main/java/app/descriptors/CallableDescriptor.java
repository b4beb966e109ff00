/*
 * Describes a callable declaration: its return type, its original form and a deserialized
 * container source, on top of the declaration lookups.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public interface CallableDescriptor extends DeclarationDescriptor {

    SimpleType getReturnType();

    CallableDescriptor getOriginal();

    DeserializedContainerSource getSource2();
}
