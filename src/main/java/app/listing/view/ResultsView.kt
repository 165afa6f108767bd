/*
 * ApplySuccessView extension with a results visibility flag plus show and hide calls.
 */
package app.listing.view

import mvp.ApplySuccessView

interface ResultsView : ApplySuccessView {
    fun setResultsVisible(visible: Boolean)
    fun showResults()
    fun hideResults()
}
