/*
 * Bridges nullable values into Optional; a mapper returning null gives an empty Optional.
 */
package com.stepstone.base.core.common.extension

import optional.Optional

fun <T, V> Optional<T>.mapOptional(mapper: (T) -> V?): Optional<V> =
    Optional.ofNullable(orNull()?.let(mapper))


fun <T> T.toOptional(): Optional<T> = Optional.ofNullable(this)
