/*
 * Supplies the member scope of a function-type class descriptor, deciding its declared functions
 * from the class's function type kind. The base GivenFunctionsMemberScope gets its declared
 * members by calling computeDeclaredFunctions. The invoke descriptor comes from the factory, built
 * for the containing class.
 */
package functiontypes

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor.Factory as FunctionTypeFactory
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class FunctionClassConstructorsScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : GivenFunctionsMemberScope(storageManager, containingClass) {

    /**
     * Only Function and SuspendFunction kinds get an invoke function, with the flag set for suspend;
     * every other kind gets an empty list.
     */
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // This cast cannot fail for instances made here, because the constructor only accepts a
        // FunctionClassDescriptor as the containing class.
        val functionKind = (containingClass as FunctionClassDescriptor).functionTypeKind
        // The when compares kinds by equality with the singleton INSTANCE objects.
        return when (functionKind) {
            FunctionTypeKind.Function.INSTANCE -> listOf(FunctionTypeFactory.create(containingClass as FunctionClassDescriptor, false))
            FunctionTypeKind.SuspendFunction.INSTANCE -> listOf(FunctionTypeFactory.create(containingClass as FunctionClassDescriptor, true))
            else -> emptyList()
        }
    }
}
