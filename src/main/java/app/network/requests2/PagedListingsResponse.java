package app.network.requests2;

import app.dto.PagedResponse;
import com.stepstone.base.api.JobListing;
import com.stepstone.base.network.generic.BaseResponse;

/**
 * Reply of the listing searches: one page of listings in "data".
 */
public class PagedListingsResponse extends BaseResponse<PagedResponse<JobListing>> {
}
