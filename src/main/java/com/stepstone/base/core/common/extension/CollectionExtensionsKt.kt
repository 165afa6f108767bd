package com.stepstone.base.core.common.extension

inline fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)

inline fun <T> Collection<T>.filterToArrayList(predicate: (T) -> Boolean): ArrayList<T> =
    filterTo(ArrayList(), predicate)

fun <T> emptyArrayList(): ArrayList<T> = arrayListOf()

/**
 * Pair items using condition function.
 * Respecting position of first list.
 * @param list1 list of items to pair.
 * @param list2 list of items to pair with.
 * @param condition condition function when return true add items to pair.
 * @return list of pair contain compare items rest is nullable (don't have pair).
 */
inline fun <T, V> pairByCondition(list1: List<T>, list2: List<V>, condition: (V, T) -> Boolean): List<NullablePair<T?, V?>> {

    val pairedList = mutableListOf<NullablePair<T?, V?>>()

    // A copy, so each second-list item is paired at most once and list2 stays unchanged.
    val mutableList = list2.toMutableList()

    list1.forEach { firstItem ->
        val pairItem = mutableList.find { secondItem -> condition(secondItem, firstItem) }
        pairItem?.let { mutableList.remove(it) }
        pairedList.add(NullablePair(firstItem, pairItem))
    }

    // Unmatched second items follow after all first items, each paired with null.
    mutableList.forEach { pairedList.add(NullablePair(null, it)) }

    return pairedList.toList()
}

fun <T> Collection<T>.filterNotBlank(): Collection<T> {
    // Nulls and blank char sequences are removed; other types are kept.
    return filterNotNull().filterNot {
        when (it) {
            is CharSequence -> it.isBlank()
            else -> false
        }
    }
}

/**
 * A null collection always counts as too small.
 */
fun Collection<*>?.isTooSmall(minimumSize: Int): Boolean = this == null || this.size < minimumSize

fun <T> List<T>.commonPrefixLength(otherList: List<T>): Int {
    var index = 0
    // Stops at the end of the shorter of the two lists.
    while (index < size && index < otherList.size && otherList[index] == this[index]) {
        index++
    }
    return index
}
