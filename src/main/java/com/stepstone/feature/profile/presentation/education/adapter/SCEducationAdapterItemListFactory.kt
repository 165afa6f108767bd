/*
 * Turns an education model into adapter rows. With no entries it returns a single empty-state row.
 * Otherwise it returns one item row per entry, in list order, each paired with the qualification
 * found by id in the model's dictionary list. The adapter switches layouts by the viewType set
 * here.
 */
package com.stepstone.feature.profile.presentation.education.adapter

import app.scope2.ScreenScope
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class SCEducationAdapterItemListFactory {

    fun createItems(educationModel: SCEducationModel): List<SCEducationAdapterItem> {
        val items = mutableListOf<SCEducationAdapterItem>()

        when {
            // A null list and an empty list both end here, so the returned list is never empty.
            educationModel.educationItemList.isNullOrEmpty() -> {
                items.add(SCEducationAdapterItem(SCEducationAdapterItem.VIEW_TYPE_EMPTY))
            }
            else -> {
                educationModel.educationItemList?.forEach { educationItemModel ->

                    // first qualification whose id matches the item's qualification
                    val qualification: SCQualificationsDictionaryModel? =
                        educationModel.qualificationsList?.firstOrNull {
                            // A null qualificationsList or an id with no match yields null, which
                            // the adapter shows as blank degree text.
                            it.id == educationItemModel.qualification
                        }

                    items.add(
                        SCEducationAdapterItem(
                            viewType = SCEducationAdapterItem.VIEW_TYPE_ITEM,
                            content = educationItemModel,
                            qualification = qualification
                        )
                    )
                }
            }
        }
        // A fresh list is returned each call, ready to hand to the adapter.
        return items
    }
}
