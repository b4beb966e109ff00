package app.brareria

import app.descriptors.ClassDescriptor
import app.storage.StorageFactory
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class SamResolverHolder(storageManager: StorageFactory, private val samWithReceiverResolvers: Iterable<Any>) :
    SamConversionResolver {
    /**
     * Per-class cache of SAM types (createMapStorage bounds its values to non-null types).
     */
    private val resolverCache =
        storageManager.createMapStorage<ClassDescriptor, SimpleType>()
}
