package app.descriptors;

import app.names.Name;

/**
 * Descriptor extends this, so every descriptor exposes a Name.
 */
public interface NamedDescriptor {
    Name getName();
}
