/*
 * Function contract that combines the callable, visibility, member and substitution views, and
 * adds value parameters and a suspend flag.
 */
package app.descriptors;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;

public interface FunctionDescriptor extends CallableDescriptor, Visible, MemberDescriptor, Substitutable<FunctionDescriptor> {
    List<ParameterDescriptor> getValueParameters();

    boolean isSuspend();
}
