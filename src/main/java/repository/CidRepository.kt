/*
 * Contract for Cid event state: Boolean queries return Single, and emits and marks return
 * Completable.
 */
package repository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface CidRepository {
    fun hasPendingEvent(): Single<Boolean>
    fun getEventFlag(): Single<Boolean>
    fun emitListingSaved(): Completable
    fun emitListingApplied(): Completable
    fun markCidOpened(cidValue: String): Completable
    /**
     * A Maybe, so it can complete with no pair at all.
     */
    fun observeUserEvents(): Maybe<Pair<String, Long>>
}
