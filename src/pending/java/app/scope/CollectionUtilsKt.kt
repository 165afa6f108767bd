package app.scope

import kotlin.reflect.jvm.internal.impl.resolve.scopes.h_2
import util.ItemCollection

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

fun filterScopes(scopes: Iterable<h_2?>): ItemCollection<h_2> {
    val result = ItemCollection<h_2>()
    scopes.forEach {
        // Drops nulls and the shared h_2.b_2.b instance, compared by identity.
        if (it != null && it !== h_2.b_2.b) {
            result.add(it)
        }
    }
    return result
}
