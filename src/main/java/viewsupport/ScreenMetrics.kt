/*
 * Both getters return whole pixel counts as Int.
 */
package viewsupport

/** The screen's sizes in pixels, as app.view.attrs.ScreenInfo reads them. */
interface ScreenMetrics {
    fun getNavigationBarHeight(): Int

    fun getScreenHeight(): Int
}
