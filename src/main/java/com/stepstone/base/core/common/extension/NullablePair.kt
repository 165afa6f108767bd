package com.stepstone.base.core.common.extension

/**
 * Pair replacement that allows to pass a null values
 */
data class NullablePair<T, V>(
    val item1: T,
    val item2: V
)
