/*
 * Wraps each observer. setValue flags every wrapper before the base class dispatches, and a
 * wrapper forwards a value only while flagged, clearing the flag as it does. A repeat delivery of
 * the same value, such as when an owner becomes active again, finds the flag clear and is dropped.
 */
package app.lifecycle2

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events such as navigation:
 * every observer receives each set value at most once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val observers = ArraySet<ObserverWrapper<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // An observer that is already wrapped is not registered again, even under another owner.
        if (observers.none { it.observer == observer }) {
            with(ObserverWrapper(observer)) {
                observers.add(this)
                super.observe(owner, this)
            }
        }
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // Matches when the argument is itself a wrapper, which is the object the base class holds.
        if (observers.removeAll { it == observer }) {
            super.removeObserver(observer)
            return
        }
        // Otherwise the wrapper holding this observer is found and unregistered, because the base
        // class never saw the raw observer.
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val w = iterator.next()
            if (w.observer == observer) {
                iterator.remove()
                super.removeObserver(w)
                break
            }
        }
    }

    @MainThread
    public override fun setValue(value: T?) {
        // Flags are set first because the base setValue dispatches at once and reads them; an
        // observer added after this call starts unflagged and misses this value.
        observers.forEach { it.markPending() }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {

        private var pending = false

        /**
         * An observer whose owner was inactive at setValue keeps its flag and gets the value once
         * the owner becomes active.
         */
        override fun onChanged(t: T?) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }

        fun markPending() {
            pending = true
        }
    }
}
