/*
 * Holds a single observable value: setting a non-null value pushes it to each observer in the
 * order they registered.
 */
package app.util

/**
 * Holds a value that may arrive later. Observers run with the current value when they register
 * and again with every value set afterwards.
 */
class Outcome<T>() {

    private val observers = mutableListOf<(T) -> Unit>()

    var value: T? = null
        set(newValue) {
            field = newValue
            // Setting null, as reset and clear do, notifies no observer.
            if (newValue != null) notifyObservers(newValue)
        }

    constructor(value: T) : this() {
        this.value = value
    }

    /**
     * Observers also run again with the current value whenever [source] gets a new value.
     */
    constructor(source: Outcome<*>) : this() {
        // The source's own value is ignored: this outcome re-sends only its own current value, and
        // sends nothing while that value is null.
        source.observe { value?.let(::notifyObservers) }
    }

    fun get(): T? = value

    fun set(value: T) {
        this.value = value
    }

    fun observe(observer: (T) -> Unit) {
        observers.add(observer)
        value?.let(observer)
    }

    /**
     * Drops the value and every observer.
     */
    fun clear() {
        observers.clear()
        value = null
    }

    /**
     * Drops the value and keeps the observers.
     */
    fun reset() {
        value = null
    }

    fun complete() = reset()

    /**
     * Loops over a copy of the list, so an observer that registers during notification does not
     * disturb the loop.
     */
    private fun notifyObservers(value: T) = observers.toList().forEach { it(value) }
}
