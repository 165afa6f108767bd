package repository

import io.reactivex.Completable
import io.reactivex.Single

interface SCAttachmentsRepository {
    fun removeAttachments(): Completable
    fun getAttachmentCount(): Single<Int>
}
