/*
 * Collects search result arguments through chained setters and packs them into a Bundle whose keys
 * match the extras the result activity reads. Each setter stores one value and returns the same
 * builder; unset values fall back to null, -1 for sinceDate and 0 for offersCount, matching the
 * activity's own defaults.
 */
package com.stepstone.base.screen.searchresult

import android.os.Bundle
import app.notification2.NotificationTransferObject
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.db.SearchKind
import java.io.Serializable

/**
 * The constructor is private, so instances come only from create().
 */
class SearchResultArgsBuilder private constructor() {
    private var searchId: Serializable? = null
    private var searchType: SearchKind? = null
    private var sinceDate = -1L
    private var offersCount = 0
    private var notificationTransferObject: NotificationTransferObject? = null
    private var entryPoint: SCSearchResultsScreenEntryPoint? = null

    companion object {
        fun create(): SearchResultArgsBuilder {
            return SearchResultArgsBuilder()
        }
    }

    fun setSearchId(searchId: Serializable?): SearchResultArgsBuilder {
        this.searchId = searchId
        return this
    }

    fun setEntryPoint(entryPoint: SCSearchResultsScreenEntryPoint?): SearchResultArgsBuilder {
        this.entryPoint = entryPoint
        return this
    }

    fun setNotificationTransferObject(notificationTransferObject: NotificationTransferObject?): SearchResultArgsBuilder {
        this.notificationTransferObject = notificationTransferObject
        return this
    }

    fun setOffersCount(offersCount: Int): SearchResultArgsBuilder {
        this.offersCount = offersCount
        return this
    }

    fun setSearchType(searchType: SearchKind?): SearchResultArgsBuilder {
        this.searchType = searchType
        return this
    }

    fun setSinceDate(sinceDate: Long): SearchResultArgsBuilder {
        this.sinceDate = sinceDate
        return this
    }

    /**
     * Every field is written, so a null searchId, type, entry point or notification object still
     * appears as a key holding null.
     */
    fun build(): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("searchId", searchId)
        bundle.putSerializable("searchType", searchType)
        bundle.putLong("sinceDate", sinceDate)
        bundle.putInt("offersCount", offersCount)
        // entryPoint goes in as a Parcelable, while the other object values go in as Serializable.
        bundle.putParcelable("entryPoint", entryPoint)
        bundle.putSerializable("notificationTransferObject", notificationTransferObject)
        return bundle
    }

}
