/*
 * Applies one autocomplete selection to the current search parameters and saves the resulting
 * criteria as a recent search, all inside a Completable. buildUseCaseCompletable picks the path
 * from the selection type: what and where choices write straight to SearchParamsRepository, while
 * location and sector list choices look the chosen name up in SearchCriteriaRepository and add it
 * as an extra criterion. Every path reads searchParamsRepository.searchCriteria to build the
 * recent-search entry, and the fromCallable work runs only once the returned Completable is
 * subscribed.
 */
package com.stepstone.feature.resultlist.domain

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.SCAutoSuggestModel
import app.transform.CompletableUseCase
import com.stepstone.base.data.mapper.SCCriterionMapper
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.FilterSectionDefinition
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject
import repository.RecentSearchRepository
import repository.SearchCriteriaRepository
import repository.SearchParamsRepository
import timber.log.Timber

class UpdateSearchParamsWithSearchCriteriaUseCase @Inject constructor(private val criteriaRepository: SearchCriteriaRepository,
                                                                      private val searchParamsRepository: SearchParamsRepository,
                                                                      private val recentSearchRepository: RecentSearchRepository,
                                                                      private val criterionMapper: SCCriterionMapper,
                                                                      threadExecutor: ThreadExecutor,
                                                                      postExecutionThread: PostExecutionThread,
                                                                      rxFactory: SCRxFactory) :
        CompletableUseCase<UpdateSearchParamsWithSearchCriteriaUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Takes the first criterion in the section whose name equals criterionName and maps it to
     * filters; when no name matches, firstOrNull hands null to the mapper. Completable.fromSingle
     * drops the Single's value and passes on only completion or error.
     */
    private fun updateCriterion(criterionName: String, criterionType: FilterSectionDefinition) =
            criteriaRepository.getCriteriaList(criterionType)
                    .map { searchCriteriaModels: List<Criterion> ->
                        criterionMapper.toFilterList(searchCriteriaModels.firstOrNull { it.name == criterionName })
                    }.map {
                searchParamsRepository.addOtherCriteria(it.toMutableList())
                // Runs after addOtherCriteria, so the saved recent search already holds the new
                // criterion, whereas the what and where paths save an edited copy before updating
                // the repository.
                recentSearchRepository.saveRecentSearch(searchParamsRepository.searchCriteria)
            }.let { Completable.fromSingle(it) }

    /**
     * Null parameters give an error Completable instead of a throw; any type not listed only logs
     * and completes, changing nothing. For the list types the model's description is used as the
     * criterion name.
     */
    override fun buildUseCaseCompletable(parameters: Params?): Completable {
        return parameters?.let {
            when (it.type) {
                SCAutoCompleteType.What,
                SCAutoCompleteType.SearchBarWhat -> updateWhat(it.model)
                SCAutoCompleteType.Where,
                SCAutoCompleteType.SearchBarWhere -> updateWhereWithOptionalRadius(it.model.description, it.radius)
                SCAutoCompleteType.LocationsList,
                SCAutoCompleteType.SearchBarLocationsList -> updateCriterion(it.model.description, FilterSectionDefinition.LOCATIONS)
                SCAutoCompleteType.SectorsList,
                SCAutoCompleteType.SearchBarSectorsList -> updateCriterion(it.model.description, FilterSectionDefinition.SECTORS)
                else -> {
                    Timber.e("Only search related types should result in criteria update!")
                    Completable.complete()
                }
            }
        } ?: Completable.error(IllegalArgumentException("Params must be provided"))
    }

    /**
     * A null radius takes the where-only path and leaves the stored distance as it is; a radius
     * such as 10 is stored together with the location.
     */
    private fun updateWhereWithOptionalRadius(where: String, radius: Int?) =
            radius?.let {
                updateWhereWithRadius(where, it)
            } ?: updateWhere(where)

    private fun updateWhere(where: String) =
            Completable.fromCallable {
                recentSearchRepository.saveRecentSearch(searchParamsRepository.searchCriteria.copy(where = where))
                searchParamsRepository.updateWhere(where)
            }

    private fun updateWhereWithRadius(where: String, radius: Int) =
            Completable.fromCallable {
                recentSearchRepository.saveRecentSearch(searchParamsRepository.searchCriteria.copy(where = where, radius = radius))
                searchParamsRepository.updateWhereAndDistance(where, radius)
            }

    private fun updateWhat(what: SCAutoSuggestModel) =
            Completable.fromCallable {
                recentSearchRepository.saveRecentSearch(
                        searchParamsRepository.searchCriteria.copy(what = what)
                )
                searchParamsRepository.updateWhat(what)
            }

    class Params(
            val model: SCAutoSuggestModel,
            val type: SCAutoCompleteType,
            val radius: Int?
    )
}
