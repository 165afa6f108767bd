/*
 * View contract for a documents step: it shows or hides listing rows, flags a row with an error
 * message, and reloads the document list.
 */
package app.apply.form

import app.base.BaseApplyView
import app.model.ListingModel

interface ApplyFormDocumentsView : BaseApplyView<DocumentUploadView> {
    fun showRowVisibility(row: ListingModel, newVisibility: Boolean)
    fun refreshDocuments()
    fun showRowError(rowId: ListingModel, hasError: Boolean, message: String?)
}
