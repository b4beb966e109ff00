/*
 * Root descriptor: it has a name and annotations, links to its original and its container, and can
 * be visited with a DescriptorVisitor.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;

public interface Descriptor extends NamedDescriptor, Annotated {

    Descriptor getOriginal();
    Descriptor getContainingDeclaration();
    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);
}
