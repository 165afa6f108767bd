/*
 * Puts the criteria from the shared data into the open dialog's adapter, then moves to the next
 * state.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import com.stepstone.base.common.adapter.HeaderListAdapter;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment;

import data.SCCriteriaStateData;

public class SCUpdateDialogState extends SCBaseCriteriaState {

    private SCCriteriaStateData criteriaData;

    public SCUpdateDialogState(SCCriteriaStateData criteriaData) {
        this.criteriaData = criteriaData;
    }

    @Override
    public void onEnter(SCCriteriaComponent currentSearch) {
        super.onEnter(currentSearch);
        SCCriteriaDialogFragment dialog = this.stateContext.getDialog();
        // Skipped when no dialog was stored or the fragment is not added. The state still moves
        // on, so the criteria then exist only in the shared data.
        if (dialog != null && dialog.isAdded()) {
            HeaderListAdapter itemAdapter = dialog.getItemAdapter();
            itemAdapter.setItems(criteriaData.getCriteria());
            // Without this call the list on screen would keep showing the old items after
            // setItems.
            itemAdapter.notifyDataSetChanged();
        }
        this.stateContext.setState(criteriaData.getNextState());
    }

}
