/*
 * Common base for the criteria component's states. On entry it runs the presenter's own entry
 * step, then injects the state's fields through the scope of the component's activity.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import app.mvp.ErrorHandlingPresenter;
import app.scope2.ScopeManager;

import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;

public abstract class SCBaseCriteriaState extends ErrorHandlingPresenter<SCCriteriaComponent> {

    @Override
    public void onEnter(SCCriteriaComponent currentSearch) {
        super.onEnter(currentSearch);
        // Subclasses call super.onEnter first, so their @Inject fields are set before they use
        // them.
        ScopeManager.injectActivity(this, this.stateContext.getActivity());
    }
}
