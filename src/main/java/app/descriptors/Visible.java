/*
 * Descriptor that reports a library DescriptorVisibility through getVisibility.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

public interface Visible extends Descriptor {
    DescriptorVisibility getVisibility();
}
