package app.scope

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

// Adds the elements of [collection] to [existing]; a LinkedHashSet is extended in place.
fun <T> union(existing: Collection<T>?, collection: Collection<T>): Collection<T>? {
    // An empty addition returns the original, which may be null.
    if (collection.isEmpty()) return existing
    // The caller's collection itself is returned, not a copy.
    if (existing == null) return collection
    // Only a LinkedHashSet is extended in place, so callers holding it see the change; other types
    // are copied into a new set.
    if (existing is LinkedHashSet<*>) {
        (existing as MutableCollection<T>).addAll(collection)
        return existing
    }
    val set = existing.toMutableSet()
    set.addAll(collection)
    return set
}

fun filterScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    scopes.forEach {
        // Drops nulls and the shared MemberScope.Empty.INSTANCE instance, compared by identity.
        if (it != null && it !== MemberScope.Empty.INSTANCE) {
            result.add(it)
        }
    }
    return result
}
