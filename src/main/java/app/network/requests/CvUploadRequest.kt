/*
 * Builds a multipart upload of the file at fileUri to users/cv, reporting progress through the
 * given ProgressListener and parsing the reply as ReportRequest. It adds no query parameters and
 * reports that it needs a session.
 */
package app.network.requests

import android.net.Uri
import app.listing.component.ComponentPair
import app.network.requests2.ReportRequest
import com.stepstone.base.network.generic.SCBaseMultipartRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import app.http.progress.ProgressListener

class CvUploadRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>, fileUri: Uri, progressListener: ProgressListener)
    : SCBaseMultipartRequest<ReportRequest>("users/cv", fileUri, progressListener, requestComponentsHolder) {

    init {
        // 60 * 1000 is 60,000 ms, a one-minute timeout, against the 1,500 ms that
        // InstallationRequest sets for itself.
        setTimeoutMs(60 * 1000)
    }

    override fun addRequestParams(uriBuilder: UriQueryBuilder?) {
    }

    override fun getResponseClass(): Class<ReportRequest> {
        return ReportRequest::class.java
    }

    override fun requiresSession(): Boolean {
        return true
    }
}
