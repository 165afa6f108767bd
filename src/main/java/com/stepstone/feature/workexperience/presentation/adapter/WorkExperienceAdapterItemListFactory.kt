/*
 * Turns the work experience list into adapter items and tags each one with the view type that the
 * adapter switches on.
 */
package com.stepstone.feature.workexperience.presentation.adapter

import app.scope2.ScreenScope
import app.ui.AdapterItem
import com.stepstone.base.domain.model.WorkExperienceModel
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class WorkExperienceAdapterItemListFactory {

    // view type 0 is a work experience entry, 1 is the empty label
    fun createItemList(
        workExperience: List<WorkExperienceModel>
    ): List<AdapterItem<WorkExperienceModel>> =
        mutableListOf<AdapterItem<WorkExperienceModel>>()
            .also { list ->
                if (workExperience.isEmpty()) {
                    // An empty input yields exactly one item with no content, so the list shows
                    // the empty label instead of nothing.
                    list.add(AdapterItem(1))
                } else {
                    // Keeps the input order and adds one type-0 item per model.
                    workExperience.forEach { workExperience ->
                        list.add(AdapterItem(0, workExperience))
                    }
                }
            }
}
