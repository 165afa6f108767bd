package app.resolver

import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.types.k0_2
import app.storage.Cache
import app.storage.StorageManager

/**
 * Holds several resolvers behind one SamWithReceiverResolver.
 */
class SamWithReceiverResolverSet(
    storageManager: StorageManager,
    private val samWithReceiverResolvers: Iterable<Any>
) : SamWithReceiverResolver {

    /**
     * The cache comes from the storage manager rather than a plain map.
     */
    private val resolverCache: Cache<e_2, k0_2> = storageManager.createCache()
}
