/*
 * Applies the outcome for one matched pair of attachments by writing to, or deleting from, the two
 * repositories. synchronise picks the action from which sides are present, the local deletion flag
 * and whether the local item has a serverId. An item that exists only remotely gets a fresh uuid
 * and is stored through addNewFile, which checks the pending attachments to decide its state.
 * Updates merge the remote record with the local uuid, localUri and state.
 */
package com.stepstone.feature.filemanager.data.repository.proxies

import com.stepstone.base.core.common.SCIdGenerator
import app.upload.repository.AttachmentRepository
import app.upload.repository.LocalAttachmentRepository
import app.model.SCFileInfoPresentationModel
import app.model.SCUserAttachmentModel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import repository.SingleAttachmentSynchronisationProxy
import toothpick.InjectConstructor

@InjectConstructor
internal class SCSingleAttachmentSynchronisationProxyImpl(
    private val localRepository: AttachmentRepository,
    private val remoteRepository: LocalAttachmentRepository,
    private val idGenerator: SCIdGenerator
) : SingleAttachmentSynchronisationProxy {

    /**
     * Only a CV gets special treatment. It becomes UploadingState when no pending file is already
     * a CV; otherwise it keeps the state it was given, such as FailedState from createRemoteOnly.
     */
    private fun resolveNewFileType(
        newFile: SCFileInfoPresentationModel,
        fileInfoModels: List<SCFileInfoPresentationModel>
    ): SCFileInfoPresentationModel {
        val cvExists = fileInfoModels.any { pendingFile ->
            pendingFile.userAttachmentModel.type == CV_ATTACHMENT_TYPE
        }
        return if (newFile.userAttachmentModel.type == CV_ATTACHMENT_TYPE && !cvExists) {
            newFile.copy(state = SCFileInfoPresentationModel.FileState.UploadingState)
        } else {
            newFile
        }
    }

    /**
     * andThen makes the local removal wait for the remote delete, so a failed remote delete leaves
     * the local entry in place.
     */
    private fun deleteRemote(localAttachment: SCFileInfoPresentationModel): Completable {
        return remoteRepository.deleteAttachment(localAttachment.userAttachmentModel.serverId)
            .andThen(localRepository.removeAttachment(localAttachment))
    }

    private fun deleteLocal(localAttachment: SCFileInfoPresentationModel): Completable {
        return localRepository.removeAttachment(localAttachment)
    }

    private fun updateAttachment(
        localAttachment: SCFileInfoPresentationModel,
        remoteAttachment: SCUserAttachmentModel
    ): Completable {
        val uuid = localAttachment.userAttachmentModel.uuid
        val localUri = localAttachment.userAttachmentModel.localUri
        // The remote type wins, and the local type is used only when the remote one is null.
        val type = remoteAttachment.type ?: localAttachment.userAttachmentModel.type
        // The remote record supplies the data, while uuid and localUri stay local so the stored
        // entry keeps its identity and file reference.
        val updateAttachment = remoteAttachment.copy(uuid = uuid, localUri = localUri, type = type)
        val updatedLocalAttachment =
            SCFileInfoPresentationModel(updateAttachment, localAttachment.state, 0)

        return localRepository.uploadAttachments(listOf(updatedLocalAttachment))
    }

    private fun storeFile(file: SCFileInfoPresentationModel): CompletableSource {
        return localRepository.uploadAttachments(listOf(file))
    }

    private fun addNewFile(newFile: SCFileInfoPresentationModel): Completable {
        return localRepository.getPendingAttachments()
            .map { pendingFiles ->
                resolveNewFileType(newFile, pendingFiles)
            }
            .flatMapCompletable(::storeFile)
    }

    /**
     * A remote-only attachment gets a newly generated uuid, and a null type falls back to "OTHER"
     * before storage.
     */
    private fun createRemoteOnly(remoteAttachment: SCUserAttachmentModel): Completable {
        return addNewFile(
            SCFileInfoPresentationModel(
                remoteAttachment.copy(
                    uuid = idGenerator.generateId(),
                    type = remoteAttachment.type ?: "OTHER"
                ),
                SCFileInfoPresentationModel.FileState.FailedState,
                0
            )
        )
    }

    override fun saveAttachment(attachment: SCFileInfoPresentationModel): Completable {
        return localRepository.uploadAttachments(listOf(attachment))
    }

    override fun synchronise(
        localAttachment: SCFileInfoPresentationModel?,
        remoteAttachment: SCUserAttachmentModel?
    ): Completable {

        // Branch order matters. The deletion flag is checked before the serverId branches, so a
        // marked local item with a remote counterpart is deleted rather than updated. A marked
        // item with no remote counterpart falls through to deleteLocal if it has a serverId.
        return when {
            localAttachment == null && remoteAttachment != null -> createRemoteOnly(remoteAttachment)
            localAttachment!!.userAttachmentModel.markedAsDeleted && remoteAttachment != null -> deleteRemote(
                localAttachment
            )
            localAttachment.userAttachmentModel.serverId.isNotEmpty() && remoteAttachment != null ->
                updateAttachment(
                    localAttachment,
                    remoteAttachment
                )
            // A local item with a serverId but no remote counterpart is removed locally only.
            localAttachment.userAttachmentModel.serverId.isNotEmpty() && remoteAttachment == null ->
                deleteLocal(
                    localAttachment
                )
            else -> Completable.complete()
        }
    }

    companion object {
        private const val CV_ATTACHMENT_TYPE = "CV"
    }
}
