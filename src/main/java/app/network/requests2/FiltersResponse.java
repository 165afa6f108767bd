/*
 * getPayload returns the base response's data field, typed as FiltersPayload.
 */
package app.network.requests2;

import app.dto.FiltersPayload;
import com.stepstone.base.network.generic.BaseResponse;

/**
 * Reply of "filters": the filter fields in "data".
 */
public class FiltersResponse extends BaseResponse<FiltersPayload> {

    public FiltersPayload getPayload() {
        return data;
    }
}
