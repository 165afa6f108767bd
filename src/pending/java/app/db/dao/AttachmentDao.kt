package app.db.dao

import app.model2.Attachment
import io.reactivex.Completable
import io.reactivex.Single

interface AttachmentDao {

    /**
     * Reads emit through Single and writes signal through Completable.
     */
    fun getAttachments(): Single<List<Attachment>>

    fun getAttachmentCount(): Single<Int>
    fun countAttachment(attachment: Attachment): Single<Int>

    fun saveAttachment(attachment: Attachment): Completable

    fun getPendingAttachments(): Single<List<Attachment>>

    fun saveAttachments(attachment: List<Attachment>): Completable

    fun getAttachmentsByType(attachmentType: Attachment.AttachmentType): Single<List<Attachment>>
}
