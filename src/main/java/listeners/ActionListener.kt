/*
 * Callback contract notified when an action is shown, hidden, confirmed or cancelled.
 */
package listeners

interface ActionListener {

    fun onShow()

    fun onHide()

    fun onConfirm()

    fun onCancel()
}
