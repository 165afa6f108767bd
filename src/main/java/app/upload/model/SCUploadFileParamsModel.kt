/*
 * File upload request; attachmentType defaults to "CV" and totalPreviousAttachmentsSize defaults
 * to -1L.
 */
package app.upload.model

import android.net.Uri

data class SCUploadFileParamsModel(val uri: Uri? = null, val attachmentType: String = "CV",
                            val totalPreviousAttachmentsSize: Long = -1L)
