/*
 * SamConversionResolver that wraps a group of resolvers and gets its storage from the given
 * StorageManager.
 */
package app.resolver

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/**
 * Holds several resolvers behind one SamConversionResolver.
 */
class SamWithReceiverResolverSet(
    storageManager: StorageManager,
    private val samWithReceiverResolvers: Iterable<Any>
) : SamConversionResolver {

    /**
     * Each instance gets its own cache from the StorageManager, mapping a ClassDescriptor to a
     * SimpleType where null may also be stored.
     */
    private val resolverCache: CacheWithNullableValues<ClassDescriptor, SimpleType> = storageManager.createCacheWithNullableValues()
}
