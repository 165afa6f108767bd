/*
 * Builds a suggestion model from an autosuggestion API object, passing its name twice and its id.
 */
package app.mapping

import app.model.SCAutoSuggestModel
import com.stepstone.base.api.LanguageAutosuggestionApi

fun LanguageAutosuggestionApi.toModel(): SCAutoSuggestModel {
    val id = this.id
    val firstName = this.name
    val secondName = this.name
    return SCAutoSuggestModel(firstName, value = secondName, id = id)
}
