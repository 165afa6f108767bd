/*
 * Converts between the stored SearchKeyword and SCAutoSuggestModel, pairing keywordId with value,
 * and builds models from API suggestions.
 */
package com.stepstone.base.data.mapper

import app.model.SCAutoSuggestModel
import com.stepstone.base.api.AutoSuggestionApi
import com.stepstone.base.db.model.SearchKeyword
import javax.inject.Singleton

/**
 * Mapper for SCAutoSuggestModel
 */
@Singleton
class SCAutoSuggestMapper {

    fun toAutoSuggestModel(
        searchKeyword: SearchKeyword
    ) = SCAutoSuggestModel(
        description = searchKeyword.description,
        type = searchKeyword.type,
        value = searchKeyword.keywordId
    )

    fun toSearchKeyword(
        autoSuggestModel: SCAutoSuggestModel
    ) = SearchKeyword(
        description = autoSuggestModel.description,
        type = autoSuggestModel.type,
        keywordId = autoSuggestModel.value
    )

    /**
     * A null list gives null, while an empty list gives an empty list. The description is the
     * suggestion's id as text, so id 42 becomes "42".
     */
    fun toAutoSuggestModels(autoSuggestions: List<AutoSuggestionApi>?): List<SCAutoSuggestModel>? =
        autoSuggestions?.map {
            SCAutoSuggestModel(
                description = it.id.toString(),
                type = it.type,
                value = it.value
            )
        }
}
