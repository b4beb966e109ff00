package app.brareria

import app.descriptors.ClassDescriptor
import app.storage.StorageFactory
import app.types.SamResolverEntry

class SamResolverHolder(storageManager: StorageFactory, private val samWithReceiverResolvers: Iterable<Any>) :
    SamResolver {
    /**
     * Per-class cache; values are nullable, so a null entry can be stored.
     */
    private val resolverCache =
        storageManager.createMapStorage<ClassDescriptor, SamResolverEntry?>()
}
