/*
 * Settings language state: the selected position plus lists of language codes and names.
 */
package app.settings.model

data class SCSettingsLanguageModel constructor(
    val languagePositionSelected: Int,
    val languageCodes: List<String>,
    val languageNames: List<String>
)
