/*
 * Checks whether a file size is positive by asking the repository; a null params gives false, so a
 * missing size fails the check.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.transform.Transformer
import repository.AttachmentRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCValidateFileNotEmptyUseCase(
        private val attachmentRepository: AttachmentRepository
) : Transformer<Boolean, SCValidateFileNotEmptyUseCase.Params> {

    override fun transform(params: Params?): Boolean {
        return if (params != null)
            attachmentRepository.isPositiveSize(params.fileSize)
        else false
    }

    data class Params(
            val fileSize: Long
    )

}
