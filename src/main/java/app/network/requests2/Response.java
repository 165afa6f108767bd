/*
 * getPayload hands back the base response's data field as a ResultsPayload.
 */
package app.network.requests2;

import app.dto.ResultsPayload;
import com.stepstone.base.network.generic.BaseResponse;

/**
 * Reply of "criteria": the entries of one criteria type in "data".
 */
public class Response extends BaseResponse<ResultsPayload> {

    public ResultsPayload getPayload() {
        return data;
    }
}
