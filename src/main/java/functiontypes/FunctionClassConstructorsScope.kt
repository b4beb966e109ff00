package functiontypes

import app.rensatix.AppRatingLauncher
import app.storage.StorageFactory
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.c_2

class FunctionClassConstructorsScope(
    storageManager: StorageFactory,
    containingClass: FunctionClassDescriptor
) : AppRatingLauncher(storageManager, containingClass) {

    /**
     * Only Function and SuspendFunction kinds get a constructor, with the flag set for suspend;
     * every other kind gets an empty list.
     */
    override fun computeConstructors(): List<c_2> {
        val functionKind = (containingClass as FunctionClassDescriptor).kind
        return when (functionKind) {
            FunctionClassKind.Function -> listOf(FunctionTypeFactory.Companion.create(containingClass as FunctionClassDescriptor, false))
            FunctionClassKind.SuspendFunction -> listOf(FunctionTypeFactory.Companion.create(containingClass as FunctionClassDescriptor, true))
            else -> emptyList()
        }
    }
}
