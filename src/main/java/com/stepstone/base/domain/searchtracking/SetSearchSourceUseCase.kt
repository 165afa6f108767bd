/*
 * Writes the given search source into the shared repository, where GetSearchSourceUseCase reads it
 * back on its next call.
 */
package com.stepstone.base.domain.searchtracking

import com.stepstone.base.data.repository.SearchSourceRepository
import toothpick.InjectConstructor

@InjectConstructor
class SetSearchSourceUseCase(private val searchSourceRepository: SearchSourceRepository) {
    fun setSearchSource(params: String) {
        searchSourceRepository.query = params
    }
}
