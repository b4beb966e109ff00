/*
 * Value descriptor variant that exposes a ReceiverValue and a substitute that keeps the
 * TypeAliasDescriptor type.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface TypeAliasDescriptor extends TypeParameterDescriptor {
    ReceiverValue getValue();

    TypeAliasDescriptor substitute(TypeSubstitutor substitutor);
}
