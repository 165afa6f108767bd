package app.collections

// Index of the element whose key equals soughtId; throws if there is none.
private fun <T, R> List<T>.indexOfById(keySelector: (T) -> R, soughtId: R): Int =
    indexOfFirst { keySelector(it) == soughtId }.takeUnless { it < 0 } ?: throw IllegalStateException()

/**
 * Throws IllegalStateException when no element has the given id, instead of doing nothing.
 */
internal fun <T, R> MutableList<T>.removeById(id: R, keySelector: (T) -> R): MutableList<T> =
    apply { removeAt(indexOfById(keySelector, id)) }

internal fun <T, R> MutableList<T>.replaceById(item: T, keySelector: (T) -> R) =
    apply { this[indexOfById(keySelector, keySelector(item) ?: throw IllegalStateException())] = item }
