package app.descriptors;

public interface Visible extends Descriptor {
    /**
     * FunctionDescriptor and ClassDescriptor both get visibility through this method.
     */
    Visibility getVisibility();
}
