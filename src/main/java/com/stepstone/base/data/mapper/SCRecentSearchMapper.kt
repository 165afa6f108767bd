/*
 * Copies a stored search's id, execution date and country code into a RecentSearchModel, leaving
 * its criteria out.
 */
package com.stepstone.base.data.mapper

import app.model.RecentSearchModel
import com.stepstone.base.db.model.Search
import javax.inject.Singleton

@Singleton
class SCRecentSearchMapper {

    fun toRecentSearchModel(recentSearch: Search) = RecentSearchModel(
        searchId = recentSearch.searchId,
        dateExecuted = recentSearch.dateExecuted,
        countryCode = recentSearch.countryCode
    )
}
