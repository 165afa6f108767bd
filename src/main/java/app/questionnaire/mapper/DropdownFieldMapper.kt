/*
 * Builds a standalone dropdown field from a single-choice item: the item's answerValue becomes the
 * title, and its hint and default sublist answer id carry over.
 */
package app.questionnaire.mapper

import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel

fun ItemTypeSingleChoiceWithDropdownModel.toDropdownModel(): FieldTypeDropdownModel {
    // Each sublist entry maps, in order, to an id/value pair; an empty dropdown gives an empty
    // list.
    val mappedDropdown = dropdown.map { ItemTypeIdValueModel(answerId = it.subListAnswerId, answerValue = it.subListAnswerValue) }
    // The question id is always empty here.
    return FieldTypeDropdownModel(
            questionId = "",
            title = answerValue,
            hint = hint,
            defaultAnswerId = defaultSublistAnswerId,
            dropdown = mappedDropdown
    )
}
