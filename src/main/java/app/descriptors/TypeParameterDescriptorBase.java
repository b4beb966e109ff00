/*
 * Marker subtype of the library ReceiverParameterDescriptor with no added members.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

public interface TypeParameterDescriptorBase extends ReceiverParameterDescriptor {
}
