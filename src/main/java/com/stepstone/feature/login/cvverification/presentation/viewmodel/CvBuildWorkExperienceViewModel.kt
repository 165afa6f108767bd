/*
 * Adapts the shared work experience form to the CV build flow by sending each entry to the
 * SuggestionsStore instead of to the parent's own persistence. The entry is converted with
 * toWorkExperienceUiModel and stored with updateSaved for edits or addSaved for new entries, and a
 * DismissEvent then closes the form.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceModelMapper
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel
import com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider
import suggestions.SuggestionsStore
import toothpick.InjectConstructor

@InjectConstructor
class CvBuildWorkExperienceViewModel(
    workExperienceUiMapper: WorkExperienceModelMapper,
    dateMapper: WorkExperienceDateMapper,
    monthAndYearProvider: SCMonthAndYearProvider,
    resourceRepository: SCResourcesRepository,
    private val repository: SuggestionsStore
) : WorkExperienceFormViewModel(
    workExperienceUiMapper,
    dateMapper,
    monthAndYearProvider,
    resourceRepository
) {

    override fun updateExperience(workExperience: WorkExperienceModel) {
        repository.updateSaved(workExperience.toWorkExperienceUiModel())
        // Posted only after the store write, so the form closes once the entry is already in the
        // store.
        postEvent { FormEvent.DismissEvent }
    }

    override fun createExperience(workExperience: WorkExperienceModel) {
        repository.addSaved(workExperience.toWorkExperienceUiModel())
        postEvent { FormEvent.DismissEvent }
    }

    override fun onRefresh() {
        // no-op
    }

}
