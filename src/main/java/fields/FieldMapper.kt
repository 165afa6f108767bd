package fields

import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

/**
 * Maps questionnaire field models onto the model of the field view that shows them.
 */
object FieldMapper {

    /**
     * The radio-button part of a single choice with dropdown: same question, title and default
     * answer, one option per item in the same order (the items' sub-lists are left out).
     */
    fun toRadioButtonFieldModel(model: FieldTypeSingleChoiceWithDropdownModel): FieldTypeSingleChoiceModel =
        FieldTypeSingleChoiceModel(
            questionId = model.questionId,
            title = model.title,
            defaultAnswerId = model.defaultAnswerId,
            answerValues = model.dropdown.map { ItemTypeIdValueModel(it.answerId, it.answerValue) }
        )
}
