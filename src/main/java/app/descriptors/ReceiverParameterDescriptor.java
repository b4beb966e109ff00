package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.d_2;

/**
 * This declares no members beyond those it inherits.
 */
public interface ReceiverParameterDescriptor extends d_2 {
}
