package app.descriptors;

/**
 * This adds nothing to ValueDescriptor, and TypeAliasDescriptor builds on it.
 */
public interface TypeParameterDescriptor extends ValueDescriptor {
}
