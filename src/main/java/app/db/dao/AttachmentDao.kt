/*
 * Declares Rx-based storage for Attachment records: reads return a Single list, filtered by
 * selection or by attachment type, and writes return a Single count or a Completable.
 */
package app.db.dao

import app.model2.Attachment
import io.reactivex.Completable
import io.reactivex.Single

interface AttachmentDao {

    fun getAll(): Single<List<Attachment>>

    fun deleteAll(): Single<Int>
    fun update(attachment: Attachment): Single<Int>

    fun delete(attachment: Attachment): Completable

    fun getAllSelected(): Single<List<Attachment>>

    fun insertAll(attachment: List<Attachment>): Completable

    fun getAll(attachmentType: Attachment.AttachmentType): Single<List<Attachment>>
}
