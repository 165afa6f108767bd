/*
 * Wraps the language suggestions under the JSON key languages, which default to an empty list.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.LanguageAutosuggestionApi

class LanguagesResponse {
    @JsonProperty("languages")
    var languages: List<LanguageAutosuggestionApi> = emptyList()
        private set
}
