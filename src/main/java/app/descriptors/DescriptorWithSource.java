/*
 * Descriptor that also exposes a library SourceElement through getSource.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

public interface DescriptorWithSource extends Descriptor {
    SourceElement getSource();
}
