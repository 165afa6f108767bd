/*
 * Models the four states as a sealed hierarchy, so a when over them needs no else branch, and only
 * Error carries data.
 */
package app.result

/**
 * Network state of a paged list screen: a page is loading, the list is idle (more pages may follow),
 * the load ended with nothing to show, or it failed.
 */
sealed class Result {
    object Loading : Result()
    object Idle : Result()
    object Success : Result()
    class Error(val throwable: Throwable) : Result()

    companion object {
        fun error(throwable: Throwable): Result = Error(throwable)
    }
}
