package app.network.requests2;

import app.dto.ItemsPayload;
import com.stepstone.base.network.generic.BaseResponse;

/**
 * Reply of "criteria/autosuggest": the suggestions in "data".
 */
public class AutosuggestResponse extends BaseResponse<ItemsPayload> {
}
