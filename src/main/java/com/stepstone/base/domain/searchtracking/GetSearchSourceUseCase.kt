/*
 * Reads the stored search source from the repository and falls back to a fixed default label when
 * the stored query is null.
 */
package com.stepstone.base.domain.searchtracking

import com.stepstone.base.data.repository.SearchSourceRepository
import toothpick.InjectConstructor

@InjectConstructor
class GetSearchSourceUseCase (
        private val searchSourceRepository: SearchSourceRepository
) {

    companion object {
        private const val DEFAULT = "MobileAppRecentSearches"
    }

    fun getSearchSource(): String =
            searchSourceRepository.query ?: DEFAULT

}
