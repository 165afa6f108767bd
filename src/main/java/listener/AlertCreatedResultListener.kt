/*
 * Callback with one success path, which says whether to check email, and one failure path.
 */
package listener

/**
 * Told how an alert creation ended.
 */
interface AlertCreatedResultListener {

    fun onAlertCreated(shouldCheckEmail: Boolean)

    fun onAlertCreationFailed()
}
