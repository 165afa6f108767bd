/*
 * Exposes the parsed data field as a ListingPayload holding the user's attachments.
 */
package app.network.requests2;

import app.dto.ListingPayload;
import com.stepstone.base.network.generic.BaseResponse;

/**
 * Reply of "attachments/list": the user's attachments in "data".
 */
public class AttachmentsListResponse extends BaseResponse<ListingPayload> {

    public ListingPayload getBody() {
        return data;
    }
}
