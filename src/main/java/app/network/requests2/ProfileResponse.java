package app.network.requests2;

import com.stepstone.base.api.UserProfileApi;
import com.stepstone.base.network.generic.BaseResponse;

/**
 * Reply of "users/profile": the signed-in user's profile in "data".
 */
public class ProfileResponse extends BaseResponse<UserProfileApi> {
}
