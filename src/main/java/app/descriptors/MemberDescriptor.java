package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/**
 * A member's modality; FunctionDescriptor, and ClassDescriptor through it, inherit it.
 */
public interface MemberDescriptor {
    Modality getModality();
}
