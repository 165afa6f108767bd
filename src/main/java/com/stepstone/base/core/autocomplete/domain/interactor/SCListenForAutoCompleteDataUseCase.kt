/*
 * Turns a stream of typed query text into autocomplete results for one autocomplete type.
 * submitQuery pushes text into a subject, and the observable from buildUseCaseObservable reads
 * from that subject. That observable waits for a pause in typing, drops repeated text and loads
 * suggestions on the IO scheduler. Depending on the type, suggestions come from the suggestions
 * repository or the search criteria repository. Each load is then mapped to an AutoCompleteResult.
 * Because a PublishSubject does not replay, text submitted before the observable is subscribed is
 * never seen.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import app.autocomplete.SuggestionsRepository
import app.contracts.FeatureFlags
import app.model.SCAutoSuggestModel
import app.model.SCLanguagesSuggestionModel
import app.settings.FeatureFlag
import app.transform.ObservableUseCase
import com.stepstone.base.core.common.extension.emptyArrayList
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.db.model.FilterSectionDefinition
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import repository.ConfigRepository
import repository.SearchCriteriaRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCListenForAutoCompleteDataUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val rxFactory: SCRxFactory,
    private val configRepository: ConfigRepository,
    private val featureResolver: FeatureFlags,
    private val autoCompleteRepository: SuggestionsRepository,
    private val criteriaRepository: SearchCriteriaRepository
) : ObservableUseCase<SCListenForAutoCompleteDataUseCase.AutoCompleteResult, SCAutoCompleteType?>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    private val queryInputSubject = PublishSubject.create<String>()
    /**
     * Set in doOnNext to the latest debounced text before distinct filtering, and read in the
     * final map, which runs only after some text has set it.
     */
    lateinit var queryInput: String

    override fun buildUseCaseObservable(params: SCAutoCompleteType?): Observable<AutoCompleteResult> {
        if (params == null) {
            // A null type fails the stream at once, so no query ever reaches the repositories.
            return Observable.error(IllegalArgumentException("Type must be provided!"))
        }

        // Typing "a", "an" and "and" within 300 ms emits only "and". A later pause on the same
        // text is dropped by distinctUntilChanged. switchMapSingle drops the pending load when
        // newer text arrives, so only the latest query's suggestions are emitted.
        return queryInputSubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .doOnNext { input -> queryInput = input }
            .distinctUntilChanged()
            .observeOn(rxFactory.ioScheduler)
            .switchMapSingle { input ->
                // one retry, then fall back to no suggestions
                if (input.isNotEmpty())
                    // retry(1) subscribes again once, so a failing load runs at most twice before
                    // it becomes an empty list and so an EmptyList result.
                    loadSuggestions(input, params).retry(1).onErrorResumeNext(Single.just(emptyList<SCAutoSuggestModel>()))
                else
                    Single.just(emptyList<SCAutoSuggestModel>())
            }
            .map { suggestions -> createResult(queryInput, suggestions, params) }
    }

    fun submitQuery(input: String) {
        queryInputSubject.onNext(input)
    }

    private fun createResult(
        query: String,
        suggestionsList: List<SCAutoSuggestModel>,
        type: SCAutoCompleteType
    ): AutoCompleteResult =
        when {
            // Non-empty query with suggestions gives ResultList. Non-empty query with none,
            // including after a failed load, gives EmptyList. An empty query gives the type's idle
            // state.
            query.isNotEmpty() && suggestionsList.isNotEmpty() -> AutoCompleteResult.ResultList(queryInput, suggestionsList)
            query.isNotEmpty() && suggestionsList.isEmpty() -> AutoCompleteResult.EmptyList(queryInput)
            else -> resolveResultForType(type)
        }

    private fun loadSuggestions(input: String, type: SCAutoCompleteType): Single<List<SCAutoSuggestModel>> =
        when (type) {
            // Text suggestion types send keywords from getSuggestionKeywords, Languages sends its
            // excluded values along with the text, and the list types search the locations or
            // sectors filter section.
            SCAutoCompleteType.What,
            SCAutoCompleteType.Where,
            SCAutoCompleteType.SearchBarWhat,
            SCAutoCompleteType.SearchBarWhere,
            SCAutoCompleteType.Skills,
            SCAutoCompleteType.Questionnaire,
            SCAutoCompleteType.JobTittle,
            SCAutoCompleteType.Company -> autoCompleteRepository.fetchSuggestionsByText(
                input,
                getSuggestionKeywords(type, configRepository)
            )
            is SCAutoCompleteType.Languages -> autoCompleteRepository.fetchSuggestionsFor(SCLanguagesSuggestionModel(input, type.excluded))
            SCAutoCompleteType.LocationsList,
            SCAutoCompleteType.SearchBarLocationsList -> criteriaRepository.searchCriteria(
                input,
                FilterSectionDefinition.LOCATIONS
            )

            SCAutoCompleteType.SectorsList,
            SCAutoCompleteType.SearchBarSectorsList -> criteriaRepository.searchCriteria(
                input,
                FilterSectionDefinition.SECTORS
            )
        }.exhaustive()

    /**
     * Some types take their keyword list from config and others use a fixed string. The empty
     * fallback covers only types that loadSuggestions never sends to fetchSuggestionsByText.
     */
    private fun getSuggestionKeywords(type: SCAutoCompleteType, config: ConfigRepository): ArrayList<String> =
        when (type) {
            SCAutoCompleteType.What,
            SCAutoCompleteType.SearchBarWhat -> arrayListOf(*config.getAutoSuggestWhatInputTypes())
            SCAutoCompleteType.Where,
            SCAutoCompleteType.SearchBarWhere -> arrayListOf("geocity")
            SCAutoCompleteType.Skills -> arrayListOf(*config.getAutoSuggestSkillsInputTypes())
            SCAutoCompleteType.Questionnaire,
            SCAutoCompleteType.JobTittle -> arrayListOf("jobTitle")
            SCAutoCompleteType.Company -> arrayListOf(*config.getAutoSuggestCompanyInputTypes())
            else -> emptyArrayList()
        }

    /**
     * Chooses what to show when the query is empty.
     */
    private fun resolveResultForType(type: SCAutoCompleteType): AutoCompleteResult =
        when (type) {
            SCAutoCompleteType.What,
            SCAutoCompleteType.SearchBarWhat -> AutoCompleteResult.Idle

            SCAutoCompleteType.Where,
            SCAutoCompleteType.SearchBarWhere -> if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_ONBOARDING))
                AutoCompleteResult.Onboarding
            else
                AutoCompleteResult.Idle

            SCAutoCompleteType.Skills,
            SCAutoCompleteType.Questionnaire,
            SCAutoCompleteType.JobTittle,
            SCAutoCompleteType.Company,
            is SCAutoCompleteType.Languages -> AutoCompleteResult.FreeText

            SCAutoCompleteType.LocationsList,
            SCAutoCompleteType.SearchBarLocationsList,
            SCAutoCompleteType.SectorsList,
            SCAutoCompleteType.SearchBarSectorsList -> AutoCompleteResult.LocationsOrSectors
        }.exhaustive()

    /**
     * ResultList and EmptyList carry the query text, while the object cases are plain states with
     * no data.
     */
    sealed class AutoCompleteResult {
        data class ResultList(val input: String, val suggestions: List<SCAutoSuggestModel>) : AutoCompleteResult()
        data class EmptyList(val input: String) : AutoCompleteResult()
        object Onboarding : AutoCompleteResult()
        object Idle : AutoCompleteResult()
        object LocationsOrSectors : AutoCompleteResult()
        object FreeText : AutoCompleteResult()
    }
}
