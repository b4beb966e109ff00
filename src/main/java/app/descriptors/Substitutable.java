package app.descriptors;

/**
 * Marks a descriptor that substitution turns into a T; FunctionDescriptor is Substitutable of itself.
 */
public interface Substitutable<T> {
}
