/*
 * Callback contract for showing or hiding a listing and asking whether it is visible.
 */
package listing

interface ListingVisibilityListener {

    fun onShow()

    fun onHide()

    fun isVisible(): Boolean
}
