/*
 * One call syncs every attachment and emits the resulting list of models.
 */
package repository

import app.model.SCUserAttachmentModel
import io.reactivex.Single

interface AttachmentsSynchronisationProxy {
    fun synchroniseAll(): Single<List<SCUserAttachmentModel>>
}
