/*
 * Pairs a keyword with ids to exclude, which default to empty.
 */
package app.model

data class SCLanguagesSuggestionModel(val keyword: String, val excludedIds: List<String> = emptyList())
