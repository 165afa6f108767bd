/*
 * The checks and resets are Rx-backed; observeUserEvents is a Maybe, so it may complete with no
 * String and Long pair at all.
 */
package repository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface CidRepository {
    fun hasPendingEvent(): Single<Boolean>
    fun getEventFlag(): Single<Boolean>
    fun resetCidEvents(): Completable
    fun resetUserEvents(): Completable
    fun markCidOpened(cidValue: String): Completable
    fun observeUserEvents(): Maybe<Pair<String, Long>>
}
