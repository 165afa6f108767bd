/*
 * Tasks expose an identifier, a uniqueness flag and execute.
 */
package favourites

/**
 * A unit of work queued on SCFavouritesService. Two tasks whose identifier values are equal count
 * as duplicates when the new one is unique.
 */
interface FavouritesTask<T> {

    val identifier: Identifier<T>

    fun isUnique(): Boolean

    fun execute()

    /**
     * A plain class, so two Identifiers are equal only when they are the same object; match tasks
     * by value.
     */
    class Identifier<T>(val value: T)
}
