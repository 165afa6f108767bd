package app.questionnaire2

import app.questionnaire.FilledQuestionnaireModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import om.b_2
import om.v_2

interface QuestionnaireDataSource {

    /**
     * Loads the questions to show in the questionnaire form.
     */
    fun loadQuestions(): v_2<List<QuestionModel>>

    /**
     * Sends the filled questionnaire to be submitted.
     */
    fun submitQuestionnaire(filledQuestionnaireModel: FilledQuestionnaireModel): b_2

}
