/*
 * Form-level view contract whose steps are ApplyFormStepView. It shows, fills and hides listing
 * rows, exposes the current documents and user info, and opens a document by Uri.
 */
package app.apply.form

import android.net.Uri
import app.base.BaseApplyView
import app.model.SCFileInfoPresentationModel
import app.model.ListingModel
import app.model.SCUserInfoModel

interface ApplyFormView : BaseApplyView<ApplyFormStepView> {
    fun showDocumentRow(row: ListingModel)
    fun showRowValue(row: ListingModel, text: String?)
    /**
     * Decides whether the cover letter is acceptable from the stored user info and the newest
     * cover letter text, either of which may be null.
     */
    fun isCoverLetterValid(userInfoModel: SCUserInfoModel?, newestCoverLetter: String?): Boolean
    fun hideRow(row: ListingModel)
    fun updateUserInfo(row: ApplyFormRow, userInfo: SCUserInfoModel?)
    /**
     * Returns the documents as a mutable ArrayList.
     */
    fun getDocuments(): ArrayList<SCFileInfoPresentationModel>
    fun showProgress()
    fun showUserInfo(userInfo: SCUserInfoModel)
    fun getUserInfo(): SCUserInfoModel?
    fun openDocument(uri: Uri)
}
