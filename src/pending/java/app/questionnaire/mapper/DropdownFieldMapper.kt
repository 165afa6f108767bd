package app.questionnaire.mapper

import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel

fun ItemTypeSingleChoiceWithDropdownModel.toDropdownModel(): FieldTypeDropdownModel {
    // Keeps the dropdown order; each entry's sub-list answer id and value become the item's id and
    // value.
    val mappedDropdown = dropdown.map { ItemTypeIdValueModel(id = it.subListAnswerId, value = it.subListAnswerValue) }
    // The description is always empty here.
    return FieldTypeDropdownModel(
            description = "",
            name = answerValue,
            parentAnswerName = hint,
            defaultSelectedId = defaultSublistAnswerId,
            values = mappedDropdown
    )
}
