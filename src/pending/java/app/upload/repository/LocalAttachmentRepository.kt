package app.upload.repository

import app.model.UserAttachmentModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Attachments are deleted by server id, not by local model.
 */
interface LocalAttachmentRepository {

    fun getLocalAttachments(): Single<List<UserAttachmentModel>>

    fun deleteAttachment(serverId: String): Completable
}
