package app.apply.form

import android.net.Uri
import app.base.BaseApplyView
import app.model.FileInfoModel
import app.model.ListingModel
import app.model.UserInfoModel

/**
 * View for the whole apply form; getDocuments and getUserInfo let the caller read back what the
 * form currently holds.
 */
internal interface ApplyFormView : BaseApplyView<ApplyFormStepView> {
    fun showDocumentRow(row: ListingModel)
    fun showRowValue(row: ListingModel, text: String)
    fun isCoverLetterValid(userInfoModel: UserInfoModel, newestCoverLetter: String): Boolean
    fun hideRow(row: ListingModel)
    fun updateUserInfo(row: ApplyFormRow, userInfo: UserInfoModel)
    fun getDocuments(): ArrayList<FileInfoModel>
    fun showProgress()
    fun showUserInfo(userInfo: UserInfoModel)
    /**
     * Null when no user info has been shown or loaded yet.
     */
    fun getUserInfo(): UserInfoModel?
    fun openDocument(uri: Uri)
}
