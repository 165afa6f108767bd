/*
 * Converts autocomplete entries in both directions between AutoCompleteViewModel and
 * SCAutoSuggestModel. Each direction copies the description, type, value and id field by field.
 */
package com.stepstone.base.core.autocomplete.presentation.mapper

import app.search.autocomplete.AutoCompleteViewModel
import javax.inject.Singleton
import app.model.SCAutoSuggestModel
import suggestions2.ViewHolderFactory

@Singleton
class SCAutoCompleteModelMapper {

    /**
     * The description is flattened with toString(). The view holder type is not carried over, so
     * the reverse mapping needs it passed in again.
     */
    fun toAutoSuggestModel(autoCompleteViewModel: AutoCompleteViewModel) =
        SCAutoSuggestModel(
            autoCompleteViewModel.description.toString(),
            autoCompleteViewModel.type,
            autoCompleteViewModel.value,
            autoCompleteViewModel.id
        )

    /**
     * The view holder type is not stored in SCAutoSuggestModel, so the caller supplies it.
     */
    fun toAutoCompleteViewModel(autoSuggestModel: SCAutoSuggestModel, viewHolderType: ViewHolderFactory) =
        AutoCompleteViewModel(autoSuggestModel.description, autoSuggestModel.type, autoSuggestModel.value, viewHolderType, autoSuggestModel.id)
}
