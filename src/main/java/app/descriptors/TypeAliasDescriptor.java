package app.descriptors;

import app.values.Value;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface TypeAliasDescriptor extends TypeParameterDescriptor {
    Value getValue();

    /**
     * This returns the narrower type so callers keep access to getValue.
     */
    TypeAliasDescriptor substitute(TypeSubstitutor substitutor);
}
