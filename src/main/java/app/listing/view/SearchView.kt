/*
 * ApplySuccessView extension with one switch enabling or disabling search.
 */
package app.listing.view

import mvp.ApplySuccessView

interface SearchView : ApplySuccessView {
    fun setSearchEnabled(enabled: Boolean)
}
