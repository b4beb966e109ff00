package app.descriptors;

public interface DescriptorWithSource extends Descriptor {
    /**
     * This is distinct from CallableDescriptor.getSource2, which returns a TypeSource instead.
     */
    SourceElement getSource();
}
