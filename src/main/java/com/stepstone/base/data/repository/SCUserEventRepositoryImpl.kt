/*
 * Adapts a user-event reader and writer to CidRepository, passing each call on to one reader
 * property or writer method. Reads return the reader's Single or Maybe as they are. Writes return
 * the writer's Completable, and markCidOpened drops the inserted result.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.db.dao.userevent.UserEventReader
import com.stepstone.base.db.dao.userevent.UserEventWriter
import repository.CidRepository
import javax.inject.Singleton
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCUserEventRepositoryImpl(private val reader: UserEventReader, private val writer: UserEventWriter) : CidRepository {

    /**
     * Answers with whether a listing was ever saved.
     */
    override fun hasPendingEvent(): Single<Boolean> {
        return reader.isListingEverSaved
    }

    /**
     * Answers with whether the user ever applied.
     */
    override fun getEventFlag(): Single<Boolean> {
        return reader.isUserEverApplied
    }

    override fun emitListingSaved(): Completable {
        return writer.insertListingSaved()
    }

    override fun emitListingApplied(): Completable {
        return writer.insertListingApplied()
    }

    /**
     * insertCidOpened runs when this method is called, not on subscription. Only its
     * result is wrapped.
     */
    override fun markCidOpened(cidValue: String): Completable {
        return Completable.wrap(writer.insertCidOpened(cidValue).ignoreElement())
    }

    override fun observeUserEvents(): Maybe<Pair<String, Long>> {
        return reader.lastCidDeeplink
    }
}
