package com.stepstone.feature.apply.presentation.bottomsheet.view

import app.model.ApplyStatusModel
import app.apply.model.SCJobApplicationSuccessfulModel as JobApplicationSuccessfulModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel

/**
 * Callbacks from the apply fragments to their host activity. A null status on success is passed on
 * as is.
 */
interface ApplyEventListener {
    fun onApplyStatusChanged(applyStatusModel: ApplyStatusModel)
    fun onQuestionsLoaded(questions: List<QuestionModel>)
    fun onApplyDetailsRequested()
    fun onApplySucceeded(applyStatusModel: ApplyStatusModel?)
    fun onJobApplicationReady(jobApplication: JobApplicationSuccessfulModel)
}
