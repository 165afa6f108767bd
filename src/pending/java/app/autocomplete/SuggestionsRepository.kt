package app.autocomplete

import app.model.SCAutoSuggestModel
import app.model.SCLanguagesSuggestionModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import java.util.ArrayList
import om.v_2

/**
 * Sources of autocomplete suggestions, looked up by free text, by country and type, or from a
 * languages suggestion model.
 */
interface SuggestionsRepository {
    fun fetchSuggestionsByText(input: String, types: ArrayList<String>): v_2<List<SCAutoSuggestModel>>
    fun fetchSuggestionsByCountry(
            countryCode: String,
            autocompleteType: SCAutoCompleteType
    ): v_2<List<SCAutoSuggestModel>>

    fun fetchSuggestionsFor(suggestionModel: SCLanguagesSuggestionModel): v_2<List<SCAutoSuggestModel>>
}
