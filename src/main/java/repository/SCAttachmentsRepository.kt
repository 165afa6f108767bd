/*
 * Removal in two forms: a Completable, and a database-only Single that yields an Int.
 */
package repository

import io.reactivex.Completable
import io.reactivex.Single

interface SCAttachmentsRepository {
    fun removeAttachments(): Completable
    fun removeAttachmentsFromDb(): Single<Int>
}
