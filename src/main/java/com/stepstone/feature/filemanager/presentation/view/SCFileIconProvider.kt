/*
 * Maps a file extension to the drawable resource id of its file-type icon, falling back to a
 * generic document placeholder. File names are first reduced to an extension by the attachment
 * repository.
 */
package com.stepstone.feature.filemanager.presentation.view

import android.net.Uri
import repository.AttachmentRepository
import resources.R
import toothpick.InjectConstructor

@InjectConstructor
class SCFileIconProvider(private val attachmentRepository: AttachmentRepository) {

    fun getIconForExtension(fileExtension: String): Int {
        // Lookup is case-sensitive, so "PDF" or an empty string gets the placeholder.
        return iconsByExtension[fileExtension] ?: R.drawable.ic_placeholder_other_document_68x80dp
    }

    fun getIconForFileName(fileName: String): Int {
        val extension = attachmentRepository.getAttachmentExtension(Uri.parse(fileName))
        // A null extension becomes "", which always yields the placeholder.
        return getIconForExtension(extension.orEmpty())
    }

    companion object {
        /**
         * "jpg" and "jpeg" share one icon.
         */
        private val iconsByExtension = mapOf(
            "doc" to R.drawable.ic_file_type_doc_43x60dp,
            "docx" to R.drawable.ic_file_type_docx_42x60dp,
            "jpg" to R.drawable.ic_file_type_jpeg_47x60dp,
            "jpeg" to R.drawable.ic_file_type_jpeg_47x60dp,
            "odt" to R.drawable.ic_file_type_odt_42x60dp,
            "pdf" to R.drawable.ic_file_type_pdf_42x60dp,
            "png" to R.drawable.ic_file_type_png_47x60dp,
            "rtf" to R.drawable.ic_file_type_rtf_42x60dp,
            "txt" to R.drawable.ic_file_type_txt_42x60dp
        )
    }
}
