/*
 * Returns the base response's data field, typed as the AttachmentApi the upload stored.
 */
package app.network.requests2;

import com.stepstone.base.api.AttachmentApi;
import com.stepstone.base.network.generic.BaseResponse;

/**
 * Reply of "attachments/upload": the stored attachment in "data".
 */
public class AttachmentUploadResponse extends BaseResponse<AttachmentApi> {

    public AttachmentApi getAttachmentApi() {
        return data;
    }
}
