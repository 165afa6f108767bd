/*
 * Requests the criteria list from the API for the component's view type. On entry it refreshes the
 * dialog view, builds a request for the view type's API facet, and hands it to the request manager
 * with this state as listener. If the response payload holds at least one item, the items go into
 * the shared data, the component moves to the next state and the dialog view is cleared. Any other
 * response moves the component to a new idle state.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import app.dto.ResultsPayload;
import app.network.requests.CriteriaRequest;
import app.network.requests2.Response;

import com.stepstone.base.api.IdNameEntry;
import com.stepstone.base.api.SearchFacet;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.util.ResponseListener;

import java.util.List;

import javax.inject.Inject;

import data.SCCriteriaStateData;

public class SCRequestCriteriaState extends SCBaseCriteriaState implements ResponseListener<Response> {

    private final SCCriteriaStateData criteriaData;

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    public SCRequestCriteriaState(SCCriteriaStateData criteriaData) {
        this.criteriaData = criteriaData;
    }

    @Override
    public void onEnter(SCCriteriaComponent currentSearch) {
        super.onEnter(currentSearch);
        SCCriteriaComponent typedCurrentSearch = this.stateContext;
        // Refreshed before the request starts; the view is cleared again only after a response
        // with items.
        typedCurrentSearch.refreshDialogView();
        SearchFacet typeOfSearch = typedCurrentSearch.getCriteriaViewType().getApiType();
        // The facet comes from the view type, so each criteria type gets its own request.
        CriteriaRequest request = requestFactory.createApiTypeRequest(typeOfSearch);
        requestManager.executeRequest(request, this, null);
    }

    @Override
    public void onSuccess(Response response) {
        ResultsPayload results = response.getPayload();
        if (results != null) {
            List<IdNameEntry> items = results.getItems();
            // An empty list counts as failure: the state is set to the idle state, as for a missing
            // payload.
            if (items.size() > 0) {
                criteriaData.setApiItems(items);
                this.stateContext.setState(criteriaData.getNextState());
                this.stateContext.clearDialogView();
                return;
            }
        }
        this.stateContext.setState(new SCIdleCriteriaState());
    }
}
