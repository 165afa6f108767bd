/*
 * Lookups of search criteria, each answered by a Single: the criteria of one filter section, the
 * criteria model for an alert's params, and autosuggest matches for typed input within a section.
 */
package repository

import app.model.AlertCriteriaModel
import app.model.SCAutoSuggestModel
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.FilterSectionDefinition
import io.reactivex.Single
import app.model.SCSearchCriteriaModel

interface SearchCriteriaRepository {
    fun getCriteriaList(type: FilterSectionDefinition): Single<List<Criterion>>
    fun getCriteriaForParams(params: AlertCriteriaModel): Single<SCSearchCriteriaModel>
    fun searchCriteria(input: String, type: FilterSectionDefinition): Single<List<SCAutoSuggestModel>>
}
