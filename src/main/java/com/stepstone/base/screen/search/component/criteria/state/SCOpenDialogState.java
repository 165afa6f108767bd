/*
 * Shows the criteria dialog. The injected factory builds the fragment from the component's view
 * type, the criteria in the shared data and the component's selected types. The fragment is shown
 * through the activity's support fragment manager, and the component keeps a reference to it
 * before moving to the next state.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import android.view.View;

import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment;
import com.stepstone.base.screen.search.component.criteria.fragment.factory.SCCriteriaDialogFragmentFactory;

import javax.inject.Inject;

import data.SCCriteriaStateData;

public class SCOpenDialogState extends SCBaseCriteriaState {

    private SCCriteriaStateData criteriaData;

    @Inject
    SCCriteriaDialogFragmentFactory criteriaDialogFragmentFactory;

    public SCOpenDialogState(SCCriteriaStateData criteriaData) {
        this.criteriaData = criteriaData;
    }

    @Override
    public void onEnter(SCCriteriaComponent currentSearch) {
        super.onEnter(currentSearch);
        SCCriteriaDialogFragment dialog = criteriaDialogFragmentFactory.create(this.stateContext.getCriteriaViewType(), criteriaData.getCriteria(), ((SCCriteriaComponent) this.stateContext).getSelectedTypes());
        // The fragment is shown with an empty tag, so the component's stored reference is how
        // later states reach it.
        dialog.show(this.stateContext.getActivity().getSupportFragmentManager(), "");
        // Stored before the state changes, so the next state can reach the dialog, as
        // SCUpdateDialogState does through getDialog.
        this.stateContext.setDialog(dialog);
        this.stateContext.setState(criteriaData.getNextState());
        ((SCCriteriaComponent)this.stateContext).setOnClickListener((View.OnClickListener)this.stateContext);
    }

}
