/*
 * Calls createEvent and hands the result to setValue, so setValue's main-thread rule applies.
 */
package app.lifecycle2

internal inline fun <T> SingleLiveEvent<T>.postEvent(createEvent: () -> T) {
    setValue(createEvent())
}
