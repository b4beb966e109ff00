/*
 * Smallest contract in the hierarchy: anything that reports a library Name.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface NamedDescriptor {
    Name getName();
}
