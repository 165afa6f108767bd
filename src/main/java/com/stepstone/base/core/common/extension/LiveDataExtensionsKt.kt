package com.stepstone.base.core.common.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

/**
 * Allows adding many sources to the mediator.
 */
fun <T> MediatorLiveData<T>.addSources(sources: List<LiveData<out T>>) {

    sources.forEach {
        // Every source writes straight into the mediator, so the last emission from any source
        // wins.
        addSource(it, object : Observer<T> {
            override fun onChanged(t: T?) {
                value = t
            }
        })
    }
}

/**
 * Combines the last values of two given [LiveData]s.
 * New values are emitted whenever any of the two sources emits a new value and the counterpart has at least one value.
 * When any of the two sources are reset to `null`, the resulting [LiveData] will reset to `null` too.
 */
fun <A, B> LiveData<A>.combineLatest(
    b: LiveData<B>
): LiveData<Pair<A, B>> = MediatorLiveData<Pair<A, B>>().apply {

    var lastA: A? = null
    var lastB: B? = null

    addSource(this@combineLatest) {

        // Clearing to null before storing means a null source always resets the combined value,
        // even if the other source has one.
        if (it == null && value != null) {
            value = null
        }

        lastA = it

        // Nothing is emitted until both sources have a non-null value.
        if (lastA != null && lastB != null) {
            value = Pair(lastA!!, lastB!!)
        }
    }
    addSource(b) {

        if (it == null && value != null) {
            value = null
        }

        lastB = it

        if (lastA != null && lastB != null) {
            value = Pair(lastA!!, lastB!!)
        }
    }
}

/**
 * Combines the last values of two given [LiveData]s.
 * New values are emitted whenever any of the two sources emits a new value and the counterpart has at least one value.
 */
fun <A, B, R> combineLatestMap(a: LiveData<A>, b: LiveData<B>, combiner: (a: A, b: B) -> R): LiveData<R> =
    Transformations.map(a.combineLatest(b)) { combiner(it.first, it.second) }

/**
 * The list is copied, changed and set again, so observers get a new instance and a change event.
 */
fun <T> MutableLiveData<List<T>>.addItem(item: T) {

    val list = getListOrEmpty()

    list.add(item)

    value = list
}

fun <T> MutableLiveData<List<T>>.removeItem(item: T) {

    val list = getListOrEmpty()

    // Only the first equal element is removed; the value is set and observers notified even when
    // nothing matched.
    list.remove(item)

    value = list
}

fun <T> MutableLiveData<List<T>>.getListOrEmpty(): MutableList<T> {
    return value?.toMutableList() ?: mutableListOf()
}
