package com.stepstone.base.data.repository

import com.stepstone.base.core.common.data.SCFileRepository
import repository.SCAttachmentsRepository
import javax.inject.Singleton
import io.reactivex.Completable
import toothpick.InjectConstructor
import app.db.dao.AttachmentDao

/**
 * Backs attachment removal: the attachments folder, then the DAO rows.
 */
@Singleton
@InjectConstructor
class SCRemoveAttachmentsRepositoryImpl(private val fileRepository: SCFileRepository, private val attachmentsDao: AttachmentDao) :
    SCAttachmentsRepository {

    /**
     * The check runs only when the returned Completable is subscribed, so nothing happens on creation.
     */
    override fun removeAttachments(): Completable =
        Completable.fromAction {
            checkAttachmentsFolder()
        }

    override fun removeAttachmentsFromDb() = attachmentsDao.deleteAll()

    /**
     * Deletes the attachments folder from the files directory; check throws IllegalStateException
     * when that fails.
     */
    private fun checkAttachmentsFolder() {
        check(fileRepository.deleteDirectoryInFilesDir(ATTACHMENTS_FOLDER))
    }

    companion object {
        private const val ATTACHMENTS_FOLDER = "attachments"
    }

}
