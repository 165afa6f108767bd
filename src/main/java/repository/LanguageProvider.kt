/*
 * The lookup answers at once, but changing the language is a deferred Completable.
 */
package repository

import app.model.locale.Language
import io.reactivex.Completable

interface LanguageProvider {
    fun getLanguagesForCountry(params: String): List<Language>
    fun changeLanguage(chosenLanguage: String): Completable
}
