/*
 * Stores the work experiences, languages and skills parsed from a CV and returns how many items
 * were stored in total. buildUseCaseSingle maps each list through the CV mapper and hands it to
 * one of three private savers. A saver returns 0 at once for an empty list. Otherwise it runs its
 * store, records the count in profile event tracking and sets the matching section badge flag. The
 * three Singles are merged, collected and summed, so the order in which they finish does not
 * matter.
 */
package com.stepstone.base.domain.interactor

import app.model.FillProfileModel
import app.model.SCSkillModel
import scope.getApplicationInstance
import app.transform.SingleUseCase
import com.stepstone.base.data.mapper.CvParsingMapper
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import app.network.errors.LogoutError
import io.reactivex.Single
import repository.LanguageRepository
import repository.ProfileEventTrackingRepository
import repository.ProfileSectionNoticeRepository
import repository.WorkExperienceRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class FillProfileUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
    private val userWorkExperienceRepository: WorkExperienceRepository,
    private val userLanguagesRepository: LanguageRepository,
    private val profileSectionNoticeRepository: ProfileSectionNoticeRepository,
    private val cvMapper: CvParsingMapper,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<Int>
) : SingleUseCase<Int, FillProfileModel?>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Resolved lazily from the application instance, so the lookup happens only the first time a
     * non-empty skill list is stored.
     */
    private val dependency: GetListingsUseCaseContract by lazy {
        getApplicationInstance<GetListingsUseCaseContract>(GetListingsUseCaseContract::class.java)
    }

    // Logout errors are propagated; any other failure counts as nothing persisted.
    private fun fallbackOnError(throwable: Throwable): Single<Int> = if (throwable !is LogoutError) {
        Single.just(CV_PARSING_ITEM_DEFAULT_PERSISTENCE)
    } else {
        Single.error(throwable)
    }

    /**
     * The fallback sits before doOnSuccess, so a non-logout failure still reaches tracking with 0
     * and still sets the languages badge flag.
     */
    private fun saveLanguages(languages: List<SCLanguageItemModel>) = if (languages.isNotEmpty()) userLanguagesRepository.getLanguageCount(languages)
        .onErrorResumeNext(::fallbackOnError)
        .doOnSuccess { numberOfPersistedLanguages ->
            profileEventTrackingRepository.trackLanguagesAdded(numberOfPersistedLanguages)
            profileSectionNoticeRepository.setLanguagesBadgeVisible = true
        } else Single.just(CV_PARSING_ITEM_DEFAULT_PERSISTENCE)

    /**
     * fromCallable delays execute until subscription, and the count is the list size, not a value
     * from execute. onErrorReturnItem comes after doOnSuccess, so any failure, logout included,
     * yields 0 with no tracking and no badge.
     */
    private fun storeCvItems(skills: List<SCSkillModel>) = if (skills.isNotEmpty()) Single.fromCallable {
        dependency.execute(params = skills)
        skills.size
    }.doOnSuccess { numberOfPersistedSkills ->
        profileEventTrackingRepository.trackSkillsAdded(numberOfPersistedSkills)
        profileSectionNoticeRepository.setSkillsBadgeVisible = true
    }
            .onErrorReturnItem(CV_PARSING_ITEM_DEFAULT_PERSISTENCE) else Single.just(CV_PARSING_ITEM_DEFAULT_PERSISTENCE)


    private fun saveWorkExperiences(workExperienceModels: List<WorkExperienceModel>) = if (workExperienceModels.isNotEmpty())
        userWorkExperienceRepository.getWorkExperienceCount(workExperienceModels)
            .onErrorResumeNext(::fallbackOnError)
            .doOnSuccess {
                profileEventTrackingRepository.trackWorkExperienceAdded(it)
                profileSectionNoticeRepository.setWorkExperienceBadgeVisible = true
            } else Single.just(CV_PARSING_ITEM_DEFAULT_PERSISTENCE)

    /**
     * Example: 3 work experiences, 2 languages and 4 skills give 9, and if languages fail with a
     * non-logout error the total is 7. A null model gives an error Single with
     * IllegalArgumentException rather than a throw.
     */
    override fun buildUseCaseSingle(params: FillProfileModel?): Single<Int> = params?.let {
        // A LogoutError from the work experience or language saver ends the merge. The appender is
        // given the error with the cv parsing source and returns the replacement Single, and any
        // error still left is passed to the authentication failure interceptor.
        Single.merge(
            saveWorkExperiences(cvMapper.toWorkExperiences(it.workExperience)),
            saveLanguages(cvMapper.toLanguageItems(it.languages)),
            storeCvItems(cvMapper.toCvDataItems(it.skills))
        ).toList()
            .map(List<Int>::sum)
            .onErrorResumeNext { error: Throwable ->
                authenticationFailureSourceAppender
                    .apply(error, "Login - cv parsing")
            }
            .doOnError(authenticationFailureInterceptor)
    } ?: Single.error(
        IllegalArgumentException("params must be provided")
    )

    companion object {
        private const val CV_PARSING_ITEM_DEFAULT_PERSISTENCE = 0
    }
}
