package app.network.requests2;

import com.stepstone.base.network.generic.BaseResponse;

/**
 * Reply whose content is not read, only its success.
 */
public class NetworkEmptyResponse extends BaseResponse<Object> {
}
