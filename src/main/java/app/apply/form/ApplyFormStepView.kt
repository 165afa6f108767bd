/*
 * Callbacks a form step screen offers its presenter on top of the apply-success contract. They
 * cover loading and saving states, rendering questions for a job application, showing or hiding
 * row details keyed by ApplyFormRow, and showing errors, dialogs and messages. They also cover
 * navigation: next step, back, confirmation and dismiss.
 */
package app.apply.form

import app.apply.model.JobApplicationModel
import app.apply.model.SCJobApplicationSuccessfulModel as JobApplicationSuccessfulModel
import mvp.ApplySuccessView
import app.model.ApplyStatusModel
import app.model.SCUserInfoModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel

interface ApplyFormStepView : ApplySuccessView {
    fun hideLoading()
    fun showDialog(title: String, desc: String?)
    fun showQuestions(
        model: JobApplicationModel,
        questions: List<QuestionModel>
    )
    fun showNextStep()
    /**
     * Takes an Int view id, the same type as ApplyFormRow.rowId.
     */
    fun scrollToRow(rowId: Int)
    fun showEmptyState()
    fun showTitle(title: String?)
    fun showRowDetails(row: ApplyFormRow)
    fun clearErrors()
    fun showDone()
    fun showAnswer(model: JobApplicationSuccessfulModel)
    fun showSaving()
    fun showMessage(message: String)
    /**
     * Enables the submit control when state is true and disables it when false.
     */
    fun setSubmitEnabled(state: Boolean)
    fun showConfirmation()
    fun showBack()
    fun hideRowDetails(row: ApplyFormRow)
    /**
     * Shows a saved file with its status, caption and an optional description.
     */
    fun showFileSaved(
        selected: ApplyStatusModel,
        caption: String,
        description: String?
    )
    fun navigateBack()
    fun showError(message: String)
    fun populateUserInfo(userInfo: SCUserInfoModel)
    fun dismiss()
}
