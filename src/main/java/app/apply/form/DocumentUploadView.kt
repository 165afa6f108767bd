/*
 * Upload step callbacks: a general upload message, plus success or error for each document keyed
 * by its ApplyStatusModel.
 */
package app.apply.form

import mvp.ApplySuccessView
import app.model.ApplyStatusModel

interface DocumentUploadView : ApplySuccessView {
    fun showUploadMessage(message: String?)
    fun showDocumentError(status: ApplyStatusModel, message: String?)
    fun showDocumentSuccess(status: ApplyStatusModel, message: String?)
}
