/*
 * Builds the predefined criteria list for an autocomplete type: locations or sectors from the
 * criteria repository, with one header entry inserted in front whose name comes from a string
 * resource. The type chooses both the filter section and the label; the repository's Single is
 * then mapped to prepend the header.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import app.drawables.R
import app.transform.SingleUseCase
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.FilterSectionDefinition
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import repository.SearchCriteriaRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class GetPredefinedSuggestionsListUseCase(
        private val criteriaRepository: SearchCriteriaRepository,
        private val resourcesRepository: SCResourcesRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory
) : SingleUseCase<List<Criterion>, SCAutoCompleteType>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SCAutoCompleteType?): Single<List<Criterion>> =
            when (params) {
                // The plain and search-bar variants share the same section and label; null or any
                // other type yields an errored Single.
                SCAutoCompleteType.LocationsList, SCAutoCompleteType.SearchBarLocationsList -> fetchCriteriaWithHeader(FilterSectionDefinition.LOCATIONS, R.string.search_form_all_locations_label)
                SCAutoCompleteType.SectorsList, SCAutoCompleteType.SearchBarSectorsList -> fetchCriteriaWithHeader(FilterSectionDefinition.SECTORS, R.string.search_form_all_sectors_label)
                else -> Single.error(IllegalArgumentException("wrong type provided!"))
            }

    private fun fetchCriteriaWithHeader(criteriaType: FilterSectionDefinition, stringResId: Int): Single<List<Criterion>> =
            criteriaRepository
                    .getCriteriaList(criteriaType)
                    .map { addHeaderItem(it, stringResId) }

    /**
     * The list is copied before insertion, so the repository's list is left unchanged; three
     * criteria in give four out, with the header at index 0.
     */
    private fun addHeaderItem(items: List<Criterion>, labelResId: Int) =
            items
                    .toMutableList()
                    .apply {
                        add(0, createHeaderItem(labelResId))
                    }

    /**
     * The header is a default Criterion with only its name set from the resource.
     */
    private fun createHeaderItem(labelResId: Int) = Criterion().apply {
        name = resourcesRepository.getString(labelResId)
    }
}
