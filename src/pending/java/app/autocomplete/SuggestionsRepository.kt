package app.autocomplete

import app.model.AutoSuggestModel
import app.model.LanguagesSuggestionModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import java.util.ArrayList
import om.v_2

/**
 * Sources of autocomplete suggestions, looked up by free text, by country and type, or from a
 * languages suggestion model.
 */
interface SuggestionsRepository {
    fun fetchSuggestionsByText(input: String, types: ArrayList<String>): v_2<List<AutoSuggestModel>>
    fun fetchSuggestionsByCountry(
            countryCode: String,
            autocompleteType: SCAutoCompleteType
    ): v_2<List<AutoSuggestModel>>

    fun fetchSuggestionsFor(suggestionModel: LanguagesSuggestionModel): v_2<List<AutoSuggestModel>>
}
