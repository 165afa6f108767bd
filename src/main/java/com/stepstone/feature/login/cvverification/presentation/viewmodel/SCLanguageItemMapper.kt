/*
 * Converts one SCLanguageItemModel into a CvLanguage by copying id, name and level, which is the
 * reverse of toLanguageItems.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.base.domain.model.SCLanguageItemModel
import app.cv.domain.CvLanguage

internal fun SCLanguageItemModel.toLanguageUiModel(): CvLanguage {
    return mapLanguageItem()
}

private fun SCLanguageItemModel.mapLanguageItem(): CvLanguage {
    return CvLanguage(
        id = this.id,
        name = this.name,
        level = this.level
    )
}
