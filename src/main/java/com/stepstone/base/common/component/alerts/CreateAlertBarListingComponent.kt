/*
 * A create-alert bar for listing screens that fills the width of its parent, wraps its content
 * height, and has a minimum height and a selector background. It gives the base class its layout
 * and the FROM_LISTING call-to-action source. It inflates itself in init, which also makes the
 * whole bar clickable.
 */
package com.stepstone.base.common.component.alerts

import analytics.params.CallToActionSource
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import resources.DimenResources as DimenRes
import app.resources10.DrawableRes
import app.resources10.LayoutIds
import app.view.ScreenView

class CreateAlertBarListingComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SCBaseCreateAlertComponent(context, attrs), ScreenView {

    override val layoutResId: Int
        get() = LayoutIds.sc_component_create_alert_bar_listing
    override val jobAgentSource: CallToActionSource
        get() = CallToActionSource.FROM_LISTING

    init {
        // layoutResId is a getter, so it already returns the listing layout here; inflateLayout
        // also installs the click handler.
        inflateLayout()
        layoutParams = LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Guarantees the bar is at least as tall as the create-alert button dimension, even with
        // short content.
        minimumHeight = context.resources.getDimensionPixelOffset(DimenRes.sc_btn_create_alert_height)
        setBackgroundResource(DrawableRes.sc_component_create_alert_bar_listing_background_selector)
    }
}
