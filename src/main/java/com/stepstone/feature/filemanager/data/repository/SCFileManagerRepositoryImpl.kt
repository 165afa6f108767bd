/*
 * Implements AttachmentRepository on the local AttachmentDao, translating with
 * SCDbAttachmentMapper in both directions. Reads map each emitted entity list to presentation
 * models. Writes convert models to entities before calling the DAO and return the DAO's Rx source
 * unchanged.
 */
package com.stepstone.feature.filemanager.data.repository

import app.db.dao.AttachmentDao
import app.model.SCFileInfoPresentationModel
import app.upload.repository.AttachmentRepository
import com.stepstone.feature.filemanager.data.mapper.SCDbAttachmentMapper
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor
import javax.inject.Singleton

@Singleton
@InjectConstructor
class SCFileManagerRepositoryImpl(
    private val attachmentsDao: AttachmentDao,
    private val mapper: SCDbAttachmentMapper
) : AttachmentRepository {

    override fun getAttachments(): Single<List<SCFileInfoPresentationModel>> {
        return attachmentsDao
            .getAll()
            .map { mapper.transformToDomain(it) }
    }

    /**
     * Only stores the models via insertAll; conversion runs eagerly, so a model with an unknown
     * type throws to the caller before any Completable exists.
     */
    override fun uploadAttachments(attachments: List<SCFileInfoPresentationModel>): Completable {
        return attachmentsDao.insertAll(mapper.toEntities(attachments))
    }

    /**
     * Selected entities come back from the mapper as UploadingState models.
     */
    override fun getPendingAttachments(): Single<List<SCFileInfoPresentationModel>> {
        return attachmentsDao.getAllSelected().map { mapper.transformToDomain(it) }
    }

    override fun removeAttachment(file: SCFileInfoPresentationModel): Completable {
        return attachmentsDao.delete(mapper.transformToEntity(file))
    }

    /**
     * Writes the model back with update and emits the DAO's Int result; no progress value is
     * computed here.
     */
    override fun getFileUploadProgress(file: SCFileInfoPresentationModel): Single<Int> {
        return attachmentsDao.update(mapper.transformToEntity(file))
    }

    /**
     * The type string is parsed eagerly, so an unknown type throws to the caller before any Single
     * is returned.
     */
    override fun getAttachmentsByType(type: String): Single<List<SCFileInfoPresentationModel>> {
        return attachmentsDao
            .getAll(mapper.parseType(type))
            .map { mapper.transformToDomain(it) }
    }
}
