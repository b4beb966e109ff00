package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.a_2;

/**
 * This is the root of the hierarchy. accept hands data to the visitor and returns the visitor's
 * result.
 */
public interface Descriptor extends NamedDescriptor, a_2 {

    Descriptor getOriginal();
    Descriptor getContainingDeclaration();
    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);
}
