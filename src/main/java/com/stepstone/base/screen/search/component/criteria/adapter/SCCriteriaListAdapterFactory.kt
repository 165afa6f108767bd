/*
 * Picks the list adapter for a criteria dialog. A config setting tied to the given criteria type
 * decides between a multiple-choice and a single-choice adapter, and both get the same first item.
 */
package com.stepstone.base.screen.search.component.criteria.adapter

import app.scope2.ScreenScope
import app.ui.choice.MultiChoiceItemAdapter
import app.ui.choice.SingleChoiceItemAdapter
import com.stepstone.base.common.adapter.HeaderListAdapter
import com.stepstone.base.db.model.Criterion
import repository.ConfigRepository
import search.criteria.SearchCriteriaType
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class SCCriteriaListAdapterFactory(
    private val configRepository: ConfigRepository
) {

    fun create(
        firstItem: Criterion,
        criteriaType: SearchCriteriaType
    ): HeaderListAdapter<Criterion, *> = when {
        // An enabled setting gives the multiple-choice adapter, and any other result falls through
        // to single choice.
        configRepository.isSettingEnabled(criteriaType.criteriaComponentMultipleChoiceDialogEnabled) -> {
            MultiChoiceItemAdapter(firstItem)
        }
        else -> {
            SingleChoiceItemAdapter(firstItem)
        }
    }

}
