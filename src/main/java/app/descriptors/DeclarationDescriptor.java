/*
 * Declaration with a source that re-declares getContainingDeclaration as returning Descriptor.
 */
package app.descriptors;

public interface DeclarationDescriptor extends DescriptorWithSource {
    @Override
    Descriptor getContainingDeclaration();
}
