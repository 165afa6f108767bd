/*
 * Builds a criteria dialog fragment and packs all of its inputs into the fragment's arguments
 * Bundle, so the fragment gets them through arguments and not through constructor parameters.
 */
package com.stepstone.base.screen.search.component.criteria.fragment.factory

import android.os.Bundle
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment
import search.criteria.SearchCriteriaType
import toothpick.InjectConstructor

@InjectConstructor
class SCCriteriaDialogFragmentFactory {

    fun create(
        criteriaViewType: SearchCriteriaType,
        items: List<Criterion>,
        selectedItems: List<Criterion>
    ): SCCriteriaDialogFragment {
        return SCCriteriaDialogFragment().apply {
            arguments = Bundle().apply {
                // Both lists go in as arrays from Criterion.toArray, under string keys that any
                // reader of these arguments must use exactly.
                putSerializable("criteriaItems", Criterion.toArray(items))
                putSerializable("criteriaViewType", criteriaViewType)
                putSerializable("selectedCriteriaItems", Criterion.toArray(selectedItems))
            }
        }
    }
}
