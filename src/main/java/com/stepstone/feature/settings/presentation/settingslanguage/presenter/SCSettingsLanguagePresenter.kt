/*
 * Loads the current language settings, gives the view their names and selected position, and
 * applies a new language when the user picks a different one. loadLanguages has to run before any
 * getter or onLanguageSelected, since they all dereference languageList with !!. A change starts
 * the set use case with a subscriber that, on completion, resynchronises applied and saved jobs
 * and logs the new code; a failure is only logged.
 */
package com.stepstone.feature.settings.presentation.settingslanguage.presenter

import app.settings.model.SCSettingsLanguageModel as LanguageSettingsModel
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase
import com.stepstone.feature.settings.domain.interactor.SCGetCurrentLanguageSettingsUseCase
import com.stepstone.feature.settings.domain.interactor.SCSetLanguageSettingsUseCase
import logging.Logger
import rk.AlertRepository
import toothpick.InjectConstructor
import mvp.BasePresenter
import settingslanguage.SCSettingsLanguageContract
import com.stepstone.base.util.rx.NoOpCompletableObserver as CompletableCallback

@InjectConstructor
internal class SCSettingsLanguagePresenter(private val languageGetUseCase: SCGetCurrentLanguageSettingsUseCase,
                                  private val languageSetUseCase: SCSetLanguageSettingsUseCase,
                                  private val settingsPageViewTrackingRepository: AlertRepository,
                                  private val syncAppliedJobsUseCase: SCSynchronizeAppliedJobsUseCase,
                                  private val syncSavedJobsUseCase: SCSynchronizeSavedJobsUseCase
) : BasePresenter<Any>(), SCSettingsLanguageContract.Presenter {

    private var languageList: LanguageSettingsModel? = null
    /**
     * Last position passed to onLanguageSelected; the completion callback reads it to log the
     * chosen code.
     */
    private var languageSelectedIndex: Int = 0
    /**
     * Position that was active when the languages were loaded; picking it again sends no change.
     */
    private var initialLanguageIndex: Int = 0

    override fun onLanguageSelected(position: Int) {
        languageSelectedIndex = position
        // Example: loaded with position 1, saving 1 does nothing, while saving 2 sends
        // languageCodes[2] to the set use case.
        if (position != initialLanguageIndex) {
            languageSetUseCase.execute(LanguageChangeSubscriber(), languageList!!.languageCodes[position])
        }
    }

    override fun loadLanguages() {
        languageList = languageGetUseCase.transform()
        initialLanguageIndex = languageList!!.languagePositionSelected
    }

    override fun trackPageView() {
        settingsPageViewTrackingRepository.trackChooseLanguage()
    }

    /**
     * Returns the position from the loaded model, not the latest choice made through
     * onLanguageSelected.
     */
    override fun getSelectedLanguageIndex() = languageList!!.languagePositionSelected


    override fun getLanguageNames(): List<String> {
        return languageList!!.languageNames
    }

    inner class LanguageChangeSubscriber : CompletableCallback() {

        override fun onComplete() {
            syncAppliedJobsUseCase.execute()
            syncSavedJobsUseCase.execute()

            Logger.log("Language changed to %s",
                    languageList!!.languageCodes[languageSelectedIndex])
        }

        override fun onError(e: Throwable) {
            Logger.log("Language change's failed %s", e.localizedMessage)
        }

    }


}
