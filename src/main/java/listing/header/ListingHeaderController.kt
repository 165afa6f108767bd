/*
 * Binds a listing to a header view and gives it the theme's surface colour as background. It also
 * passes through the header's important view positions and its text line limit.
 */
package listing.header

import android.os.Bundle
import app.model.ListingModel
import app.recommendations.ListingItem
import app.resources4.R
import com.stepstone.base.core.common.os.resolveContextColorAttr
import com.stepstone.base.screen.listing.component.listingheader.HeaderComponentConfigurator
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderView

class ListingHeaderController(private val listingHeaderComponent: ListingHeaderView,
                              private val headerComponentConfiguration: HeaderComponentConfigurator) {

    /**
     * The listing is wrapped in a ListingItem and bound with the configurator, and only then is
     * the background applied through the view's modifier hook.
     */
    fun bind(listing: ListingModel) {
        listingHeaderComponent.apply {
            bind(ListingItem(listing), headerComponentConfiguration)
            applyBackground()
        }
    }

    /**
     * The colour is resolved from the colorSurface attribute of the modified view's own context,
     * so it follows that context's theme.
     */
    private fun ListingHeaderView.applyBackground() {
        applyModifier {
            it.setBackgroundColor(it.context.resolveContextColorAttr(R.attr.colorSurface))
        }
    }

    /**
     * This delegates directly to the view and returns its Bundle of on-screen positions.
     */
    fun getImportantViewsPositions(): Bundle = listingHeaderComponent.getHeaderImportantViewsPositionsOnScreen()

    fun setTextLineLimit(lineLimit: Int) {
        listingHeaderComponent.setTextPropertiesLineLimit(lineLimit)
    }
}
