/*
 * Picker view contract whose steps are FileDeleteView. It opens and hides the picker for a row,
 * then reports either the picked file path with its ApplyType or an error.
 */
package app.apply.form

import app.base.BaseApplyView
import app.model.ApplyStatusModel
import app.model.ApplyType
import app.model.ListingModel
import app.model.SCUserInfoModel

interface DocumentPickerView : BaseApplyView<FileDeleteView> {
    fun showPicker(row: ListingModel)
    fun showPickerResult(filePath: String, applyType: ApplyType)
    fun showPickerError(message: String)
    fun hidePicker(row: ListingModel)
    fun refreshPicker()
    /**
     * The status may be null when the chosen file has none.
     */
    fun showSelectedFile(fileName: String, status: ApplyStatusModel?)
    fun getUserInfo(): SCUserInfoModel?
}
