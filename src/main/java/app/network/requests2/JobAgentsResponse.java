package app.network.requests2;

import app.dto.ConfirmedAndPendingApplications;
import com.stepstone.base.network.generic.BaseResponse;

/**
 * Reply of "jobagents": the user's confirmed and pending e-mail alerts in "data".
 */
public class JobAgentsResponse extends BaseResponse<ConfirmedAndPendingApplications> {
}
