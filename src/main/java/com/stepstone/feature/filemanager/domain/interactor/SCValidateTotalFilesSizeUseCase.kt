/*
 * Asks the repository whether a new file of fileSize still fits when added to the size of the
 * files already attached; a null params yields false.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.transform.Transformer
import repository.AttachmentRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCValidateTotalFilesSizeUseCase(
        private val attachmentRepository: AttachmentRepository
) : Transformer<Boolean, SCValidateTotalFilesSizeUseCase.Params> {

    override fun transform(params: Params?): Boolean {
        return if (params != null) {
            attachmentRepository.isWithinTotalSizeLimit(
                    params.totalPreviousAttachmentsSize,
                    params.fileSize
            )
        } else false
    }

    /**
     * The repository receives the previous total first and the new file's size second.
     */
    data class Params(
            val totalPreviousAttachmentsSize: Long,
            val fileSize: Long
    )

}
