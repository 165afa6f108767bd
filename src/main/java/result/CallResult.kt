/*
 * Success wraps the returned value, while Failure holds no data and no error.
 */
package result

/**
 * The outcome of a call that may fail: the data it returned, or a failure.
 */
sealed class CallResult<out T> {
    data class Success<out T>(val data: T) : CallResult<T>()
    class Failure<out T> : CallResult<T>()
}
