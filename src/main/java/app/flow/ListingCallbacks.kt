/*
 * Declares the event hooks a listing screen reports to its host: lifecycle, navigation and
 * per-item actions that carry the affected ListingModel. The interface sets no order among these
 * calls and does not require any pairing of them.
 */
package app.flow

import app.model.ListingModel

interface ListingCallbacks {

    fun onError(message: String)
    fun onStart()
    fun onStop()

    fun onItemAdded(item: ListingModel)
    fun onItemRemoved(item: ListingModel)

    fun onRefresh()
    fun onBack()
    fun onNext()
    fun onCancel()
    fun onSelect(item: ListingModel)
    fun onOpen(item: ListingModel)

    fun onClear()
    fun onChange(item: ListingModel)
    fun onSubmit()
    fun onFinish()
    fun onLoad()
    fun onReset()
    fun onDismiss(item: ListingModel)
    fun onShow()
    fun onHide()
    /**
     * Takes four positional nullable strings whose meaning the interface does not fix, and any of
     * them may be null.
     */
    fun onDetails(first: String?, second: String?, third: String?, fourth: String?)

    fun onConfirm(item: ListingModel)
    fun onRetry()
    fun onMessage(item: ListingModel, message: String?)
    fun onPause()
    fun onResume()
    fun onEnd()
}
