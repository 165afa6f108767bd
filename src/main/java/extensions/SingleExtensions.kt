package extensions

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Drops the Single's value: only its completion or error goes on.
 */
fun <T> Single<T>.asCompletable(): Completable = ignoreElement()
