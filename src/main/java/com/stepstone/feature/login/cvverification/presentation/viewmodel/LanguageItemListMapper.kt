/*
 * Converts CvLanguage values into SCLanguageItemModel, copying id, name and level, and checks
 * whether items are complete. A language counts as incomplete when its name is empty or only
 * whitespace, or when its level is null.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.base.domain.model.SCLanguageItemModel
import app.cv.domain.CvLanguage

internal fun List<CvLanguage>.toLanguageItems(): List<SCLanguageItemModel> {
    return mapLanguageItemsFromUi()
}

/**
 * An empty list has no incomplete language and returns false.
 */
internal fun List<SCLanguageItemModel>.hasIncompleteLanguage(): Boolean {
    return any(SCLanguageItemModel::isIncompleteLanguage)
}

internal fun SCLanguageItemModel.isIncompleteLanguage(): Boolean {
    return name.isBlank() || level == null
}

private fun List<CvLanguage>.mapLanguageItemsFromUi(): List<SCLanguageItemModel> {
    return map(CvLanguage::mapLanguageItemFromUi)
}

private fun CvLanguage.mapLanguageItemFromUi(): SCLanguageItemModel {
    return SCLanguageItemModel(
        id = this.id,
        name = this.name,
        level = this.level
    )
}
