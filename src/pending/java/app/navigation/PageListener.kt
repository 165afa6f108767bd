package app.navigation

import app.model.FileInfoModel

/**
 * Listener for page lifecycle events; every call carries the affected FileInfoModel.
 */
interface PageListener {

    fun onPageOpened(model: FileInfoModel)
    fun onPageClosed(model: FileInfoModel)
    fun onPageUpdated(model: FileInfoModel)
}
