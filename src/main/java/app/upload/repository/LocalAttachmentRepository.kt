/*
 * Reads local attachments as a Single and deletes one by server id through a Completable.
 */
package app.upload.repository

import app.model.SCUserAttachmentModel
import io.reactivex.Completable
import io.reactivex.Single

interface LocalAttachmentRepository {

    fun getLocalAttachments(): Single<List<SCUserAttachmentModel>>

    fun deleteAttachment(serverId: String): Completable
}
