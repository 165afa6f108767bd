package app.view.listeners

/**
 * Interface for single views that need to perform some actions once they get into user viewport.
 */
interface ViewportListener {

    /**
     * Notify implementer that view has became visible or invisible.
     * @param isVisible if true it means that view is inside of device viewport.
     */
    fun onVisibilityChanged(isVisible: Boolean)

    /**
     * Passes coordinates representing view's current bounds.
     * @param left view's left edge
     * @param top view's top edge
     * @param right view's right edge
     * @param bottom view's bottom edge
     */
    fun onBoundsChanged(left: Int, top: Int, right: Int, bottom: Int)
}
