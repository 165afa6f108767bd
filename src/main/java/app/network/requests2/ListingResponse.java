package app.network.requests2;

import com.stepstone.base.api.JobDetails;
import com.stepstone.base.network.generic.BaseResponse;

/**
 * Reply of "listings/{id}/show": the listing's details in "data".
 */
public class ListingResponse extends BaseResponse<JobDetails> {
}
