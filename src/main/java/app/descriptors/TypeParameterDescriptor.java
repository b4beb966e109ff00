/*
 * Marker subtype of the library ValueDescriptor with no added members.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor;

public interface TypeParameterDescriptor extends ValueDescriptor {
}
