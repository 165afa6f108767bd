/*
 * One row of the education list: viewType picks the layout, and item rows carry an education entry
 * plus its matched qualification, while empty rows carry neither.
 */
package com.stepstone.feature.profile.presentation.education.adapter

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel

data class SCEducationAdapterItem(
    val viewType: Int,
    val content: SCEducationItemModel? = null,
    val qualification: SCQualificationsDictionaryModel? = null
) {
    companion object {
        const val VIEW_TYPE_EMPTY = 1
        const val VIEW_TYPE_ITEM = 0
    }
}
