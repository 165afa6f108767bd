/*
 * Horizontal bar with back, forward and open-in-browser icons that forwards clicks to a settable
 * listener and lets the caller enable or hide icons. The layout is inflated in init, but the icon
 * references are looked up only in onFinishInflate.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isGone
import resources.R

class SCWebViewNavigationBarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Assigned in onFinishInflate, which runs only when this view is inflated from XML; until then
     * any access throws.
     */
    lateinit var goBackImageView: ImageView
    lateinit var goForwardImageView: ImageView
    lateinit var openInBrowserImageView: ImageView

    var onNavigationBarIconClickListener: NavigationBarIconClickListener? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.sc_component_web_view_navigation_bar, this, true)
        orientation = HORIZONTAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        goBackImageView = findViewById(R.id.sc_component_navigation_bar_go_back)
        // The listener is read at click time, so it may be set after inflation; while it is null,
        // clicks do nothing.
        goBackImageView.setOnClickListener { onNavigationBarIconClickListener?.onGoBackClicked() }
        goForwardImageView = findViewById(R.id.sc_component_navigation_bar_go_forward)
        goForwardImageView.setOnClickListener { onNavigationBarIconClickListener?.onGoForwardClicked() }
        openInBrowserImageView = findViewById(R.id.sc_component_navigation_bar_browser)
        openInBrowserImageView.setOnClickListener { onNavigationBarIconClickListener?.onOpenInBrowserClicked() }
    }

    fun hideOpenInBrowser() {
        openInBrowserImageView.isGone = true
    }

    /**
     * A disabled icon stops receiving click events.
     */
    fun setBackButtonEnabled(appear: Boolean) {
        goBackImageView.isEnabled = appear
    }

    fun setForwardButtonEnabled(appear: Boolean) {
        goForwardImageView.isEnabled = appear
    }

    interface NavigationBarIconClickListener {
        fun onGoBackClicked()

        fun onGoForwardClicked()

        fun onOpenInBrowserClicked()
    }
}
