/*
 * Declares a reactive source that loads questionnaire questions and submits a filled
 * questionnaire, with completion or failure reported through the returned Completable.
 */
package app.questionnaire2

import app.questionnaire.FilledQuestionnaireModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import io.reactivex.Completable
import io.reactivex.Single

interface QuestionnaireDataSource {

    fun loadQuestions(): Single<List<QuestionModel>>

    fun submitQuestionnaire(filledQuestionnaireModel: FilledQuestionnaireModel): Completable

}
