/*
 * Delete step callbacks: ask the user to confirm deleting a document, then show it as deleted.
 */
package app.apply.form

import mvp.ApplySuccessView
import app.model.ApplyStatusModel

interface FileDeleteView : ApplySuccessView {
    fun showDeleteConfirm(status: ApplyStatusModel)
    fun showDeleted(status: ApplyStatusModel)
}
