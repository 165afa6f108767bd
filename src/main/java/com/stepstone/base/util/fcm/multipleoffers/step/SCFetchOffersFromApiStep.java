/*
 * Fetches the first page of job listings for a job alert search, sorted by date descending, as a
 * Callable step. The superclass constructor injects requestFactory and requestManager before this
 * constructor stores the search. call() runs the request synchronously on the calling thread,
 * logging and rethrowing any failure.
 */
package com.stepstone.base.util.fcm.multipleoffers.step;

import com.stepstone.base.api.JobAlertApi;
import com.stepstone.base.api.JobListing;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.generic.BaseRequest;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import app.network.errors.GenericApiError;
import app.network.errors.LogoutError;

import app.network.requests2.PagedListingsResponse;

import app.dto.PagedResponse;

import logging.Logger;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SCFetchOffersFromApiStep
    extends SCMultipleOffersStep
    implements Callable<List<JobListing>> {
  @Inject
  SCRequestFactory requestFactory;

  @Inject
  SCNetworkRequestManager requestManager;

  private JobAlertApi offerSearch;

  public SCFetchOffersFromApiStep(JobAlertApi offerSearch) {
    this.offerSearch = offerSearch;
  }

  @Override
  public List<JobListing> call() throws LogoutError, GenericApiError {
    Logger.d("Getting offer list from API in thread: %s", Thread.currentThread().toString());
    try {
      // Offset 0 starts at the first result, and only this one page is returned; later pages are
      // never requested.
      BaseRequest request =
          requestFactory.createSearchRequestWithOffset(offerSearch, 0L, "DATE", "DESC", true);
      // A 5000 ms timeout bounds how long the synchronous call can block the calling thread.
      request.setTimeoutMs(5000);
      // The response is cast to PagedListingsResponse and its data to PagedResponse. Any other
      // response type throws ClassCastException, which the catch logs and rethrows.
      return ((PagedResponse<JobListing>) ((PagedListingsResponse) requestManager.executeSync(request)).getData()).getItems();
    } catch (Exception e) {
      Logger.d("cannot fetch offer list : %s", e.getLocalizedMessage());
      // Rethrowing passes the failure to whoever runs the Callable instead of returning an empty
      // list.
      throw e;
    }
  }
}
