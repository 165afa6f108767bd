package app.navigation

import app.model.SCFileInfoPresentationModel

/**
 * Listener for page lifecycle events; every call carries the affected SCFileInfoPresentationModel.
 */
interface PageListener {

    fun onPageOpened(model: SCFileInfoPresentationModel)
    fun onPageClosed(model: SCFileInfoPresentationModel)
    fun onPageUpdated(model: SCFileInfoPresentationModel)
}
