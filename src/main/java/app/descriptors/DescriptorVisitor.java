/*
 * Visitor over descriptor kinds, generic in the result type R and in a data value of type D.
 * Descriptor.accept takes one of these together with a D and returns an R, so callers can compute
 * a result for each kind through a separate visit method. Parameter types mix library descriptor
 * interfaces with this package's own.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public interface DescriptorVisitor<R, D> {
    R visitPackageFragment(PackageFragmentDescriptor descriptor, D data);

    R visitPackageView(PackageViewDescriptor descriptor, D data);

    R visitModule(ModuleDescriptor descriptor, D data);

    R visitValueParameter(ValueParameterDescriptor descriptor, D data);

    /**
     * Takes the library's general ParameterDescriptor rather than a setter-specific type, so any
     * parameter descriptor can be passed here.
     */
    R visitPropertySetter(ParameterDescriptor descriptor, D data);

    R visitPropertyGetter(PropertyGetterDescriptor descriptor, D data);

    R visitProperty(PropertyDescriptor descriptor, D data);

    R visitClass(ClassDescriptor descriptor, D data);

    R visitTypeParameter(TypeParameterDescriptorBase descriptor, D data);

    R visitTypeAlias(TypeAliasDescriptor descriptor, D data);

    R visitConstructor(ConstructorDescriptor descriptor, D data);

    /**
     * Takes this package's ReceiverParameterDescriptor, which is the subtype of the library
     * interface of the same name.
     */
    R visitReceiverParameter(ReceiverParameterDescriptor descriptor, D data);

    R visitFunction(SimpleFunctionDescriptor descriptor, D data);
}
