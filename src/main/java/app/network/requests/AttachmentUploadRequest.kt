/*
 * Uploads the file behind a Uri as a multipart request to attachments/upload and reports progress
 * to the given listener. The upload is tagged with a type query parameter, the reply is parsed as
 * AttachmentUploadResponse, and a session is required.
 */
package app.network.requests

import android.net.Uri
import app.http.progress.ProgressListener
import app.listing.component.ComponentPair
import app.network.requests2.AttachmentUploadResponse
import com.stepstone.base.network.generic.SCBaseMultipartRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder

class AttachmentUploadRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent>, fileUri: Uri, progressListener: ProgressListener,
                              private val type: String) : SCBaseMultipartRequest<AttachmentUploadResponse>(
        "attachments/upload", fileUri, progressListener, requestComponentsHolder) {

    override fun getResponseClass(): Class<AttachmentUploadResponse> = AttachmentUploadResponse::class.java

    init {
        // Sets the timeout to 30000 ms, which gives a large file 30 seconds. This init block runs
        // after the base class constructor, so the value set here is the one that stays.
        timeoutMs = 30000
    }

    override fun requiresSession(): Boolean = true

    override fun addRequestParams(uriBuilder: UriQueryBuilder?) {
        // The base parameters are added first, and skipping this call would drop them. With the
        // safe call below, a null builder gets no type parameter at all.
        super.addRequestParams(uriBuilder)
        uriBuilder?.appendParam("type", type)
    }
}
