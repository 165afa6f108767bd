package com.stepstone.base.data.repository

import com.stepstone.base.db.dao.userevent.UserEventReader
import com.stepstone.base.db.dao.userevent.UserEventWriter
import repository.CidRepository
import javax.inject.Singleton
import om.b_2
import om.k_2
import om.v_2
import toothpick.InjectConstructor

/**
 * Maps CID and user event calls onto the user event reader and writer.
 */
@Singleton
@InjectConstructor
class SCUserEventRepositoryImpl(private val reader: UserEventReader, private val writer: UserEventWriter) : CidRepository {

    override fun hasPendingEvent(): v_2<Boolean> {
        return reader.isListingEverSaved()
    }

    override fun getEventFlag(): v_2<Boolean> {
        return reader.isUserEverApplied()
    }

    override fun resetCidEvents(): b_2 {
        return writer.insertListingSaved()
    }

    override fun resetUserEvents(): b_2 {
        return writer.insertListingApplied()
    }

    /**
     * putDeeplinkCidOpenedEvent runs when this method is called, not on subscription. Only its
     * result is wrapped.
     */
    override fun markCidOpened(cidValue: String): b_2 {
        return b_2.w(writer.putDeeplinkCidOpenedEvent(cidValue))
    }

    /**
     * Emits pairs of a CID value and a Long taken from the last CID deep link.
     */
    override fun observeUserEvents(): k_2<Pair<String, Long>> {
        return reader.lastCidDeeplink
    }
}
