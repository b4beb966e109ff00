/*
 * Same-named subtype of the library receiver-parameter interface, adding nothing.
 */
package app.descriptors;

public interface ReceiverParameterDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor {
}
