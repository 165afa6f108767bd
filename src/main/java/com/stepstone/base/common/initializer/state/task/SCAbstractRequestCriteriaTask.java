/*
 * Startup task that fetches criteria for one search facet over the network and, when items come
 * back, queues an insert task built by the subclass as its successor. startTrace injects the
 * fields, builds the request from the facet with a 1500 ms timeout and runs it with this object as
 * listener. A non-empty payload sets the next task before finishTask. A null payload is logged to
 * the tracker, and an empty list or an error ends the task with no successor.
 */
package com.stepstone.base.common.initializer.state.task;

import com.stepstone.base.api.IdNameEntry;
import com.stepstone.base.api.SearchFacet;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.generic.BaseRequest;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.ResponseListener;
import com.stepstone.base.util.analytics.SCTrackerManager;

import app.dto.ResultsPayload;

import app.network.requests2.Response;

import app.scope2.ScopeManager;

import app.task.StartupTask;

import storage.exception.FileSaveException;

import java.util.List;

import javax.inject.Inject;

public abstract class SCAbstractRequestCriteriaTask extends StartupTask implements ResponseListener<Response> {

    private SearchFacet searchFacet;

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    @Inject
    SCTrackerManager trackerManager;

    public SCAbstractRequestCriteriaTask(SearchFacet searchFacet) {
        this.searchFacet = searchFacet;
    }

    @Override
    public void startTrace() {
        super.startTrace();
        ScopeManager.injectApplication(this);
        BaseRequest request = requestFactory.createApiTypeRequest(searchFacet);
        request.setTimeoutMs(1500);
        requestManager.executeRequest(request, this, null);
    }

    @Override
    public void onSuccess(Response response) {
        ResultsPayload payload = response.getPayload();
        if (payload != null) {
            List<IdNameEntry> categories = payload.getItems();
            if (!categories.isEmpty()) {
                // The successor is set before finishTask, so it is already in place when this task
                // is marked finished.
                setNextTask(createInsertTask(categories));
            }
        } else {
            trackerManager.trackLogMessage("SCAbstractRequestCriteriaAndInsertInDatabaseTask#onSuccess, data is null");
        }
        finishTask();
    }

    /**
     * Subclasses pick the concrete insert task; it is only called with a non-empty list.
     */
    protected abstract SCAbstractInsertCriteriaToDatabaseTask createInsertTask(List<IdNameEntry> criteria);

    @Override
    public void onError(FileSaveException exception) {
        finishTask();
    }
}
