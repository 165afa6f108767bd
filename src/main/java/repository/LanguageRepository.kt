/*
 * Rx operations for profile languages: add, update and delete return Completable, getLanguages
 * emits the full list, and autosuggestions are fetched with SCLanguagesSuggestionModel parameters.
 */
package repository

import app.model.SCLanguagesSuggestionModel
import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import io.reactivex.Completable
import io.reactivex.Single

interface LanguageRepository {
    fun addLanguage(languageItemModel: SCLanguageItemModel): Completable
    fun getLanguageAutosuggestions(paramsModel: SCLanguagesSuggestionModel): Single<List<SCLanguageAutosuggestionModel>>
    /**
     * Receives the list from the caller instead of loading one itself.
     */
    fun getLanguageCount(languages: List<SCLanguageItemModel>): Single<Int>
    fun getLanguages(): Single<List<SCLanguageItemModel>>
    fun deleteLanguage(id: Int): Completable
    fun updateLanguage(languageItemModel: SCLanguageItemModel): Completable
}
