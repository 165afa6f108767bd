/*
 * Fetches autocomplete suggestions as RxJava Singles in three ways: by typed text limited to a
 * list of type strings, by country code and autocomplete type, or from a language suggestion
 * model.
 */
package app.autocomplete

import app.model.SCAutoSuggestModel
import app.model.SCLanguagesSuggestionModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import java.util.ArrayList
import io.reactivex.Single

interface SuggestionsRepository {
    fun fetchSuggestionsByText(input: String, types: ArrayList<String>): Single<List<SCAutoSuggestModel>>
    fun fetchSuggestionsByCountry(
            countryCode: String,
            autocompleteType: SCAutoCompleteType
    ): Single<List<SCAutoSuggestModel>>

    fun fetchSuggestionsFor(suggestionModel: SCLanguagesSuggestionModel): Single<List<SCAutoSuggestModel>>
}
