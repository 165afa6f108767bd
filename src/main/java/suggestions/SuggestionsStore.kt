/*
 * Holds suggestion-panel state: CvLanguage filters, saved CvWorkExperience items, CvSkill
 * suggestions, and loading and enabled flags. Filters, saved items and suggestions each have a
 * snapshot getter and an Observable, so readers can poll or subscribe. setCount, setQuery,
 * setSearchTerm, setTitle and setVisible have no matching getter here, so these values can only be
 * written through this interface.
 */
package suggestions

import app.cv.domain.CvLanguage
import app.cv.domain.CvSkill
import app.cv.domain.CvWorkExperience
import io.reactivex.Observable

interface SuggestionsStore {
	fun addFilter(filter: CvLanguage)
	fun updateSaved(saved: CvWorkExperience)
	fun getFilters(): List<CvLanguage>
	fun getSaved(): List<CvWorkExperience>
	fun getSuggestions(): List<CvSkill>
	fun hasSuggestions(): Boolean
	fun isEnabled(): Boolean
	fun isLoading(): Boolean
	/**
	 * Emits the filter list, which addFilter, updateFilter and setFilters change.
	 */
	fun observeFilters(): Observable<List<CvLanguage>>
	fun observeSaved(): Observable<List<CvWorkExperience>>
	fun observeSuggestions(): Observable<List<CvSkill>>
	fun updateFilter(filter: CvLanguage)
	fun addSaved(saved: CvWorkExperience)
	fun setCount(count: Int)
	fun setEnabledFlag(enabled: Boolean)
	fun setFilters(filters: List<CvLanguage>)
	fun setLoading(loading: Boolean)
	fun setQuery(query: String)
	fun setSaved(saved: List<CvWorkExperience>)
	fun setSearchTerm(searchTerm: String)
	fun setSuggestions(suggestions: List<CvSkill>)
	fun setTitle(title: String)
	fun setVisible(visible: Boolean)
}
