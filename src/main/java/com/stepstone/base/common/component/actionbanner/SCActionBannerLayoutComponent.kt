/*
 * Shows a banner with a message and up to two action buttons, and lets XML children of this view
 * appear inside the banner's inner content frame. The constructor injects dependencies, inflates
 * and binds the layout, and stores the message and button labels from XML attributes.
 * onFinishInflate then puts those labels on the views and wires the buttons to report index 0 or 1
 * to the single listener set through setOnActionClickListener. Showing and hiding the banner goes
 * through the injected animation util, and injection requires the view's context to be a
 * FragmentActivity.
 */
package com.stepstone.base.common.component.actionbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import app.resources10.LayoutIds
import app.resources10.StyleableAttrs
import app.scope2.ScopeManager
import butterknife.BindView
import app.resources10.ViewIds
import butterknife.ButterKnife
import com.stepstone.base.util.animation.SCAnimationUtil
import javax.inject.Inject

class SCActionBannerLayoutComponent @JvmOverloads public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var animationUtil: SCAnimationUtil

    @BindView(ViewIds.st_action_banner) lateinit var actionBannerLayout: ViewGroup
    /**
     * Still null while the init block inflates the banner, because binding runs after inflation,
     * so addView sends the banner's own layout to this FrameLayout; once bound, later children go
     * into this frame instead.
     */
    @JvmField @BindView(ViewIds.st_component_action_banner_layout_content) var content: FrameLayout? = null
    @BindView(ViewIds.st_btn_action_banner_0) lateinit var actionButton0: Button
    @BindView(ViewIds.st_btn_action_banner_1) lateinit var actionButton1: Button
    @BindView(ViewIds.st_tv_action_banner_message) lateinit var messageTextView: TextView

    private lateinit var message: String
    private lateinit var buttonText: String
    private var button1Text: String? = null
    private var onActionClickListener: ActionClickListener? = null

    init {
        // The context itself must be a FragmentActivity; a theme-wrapped context fails this cast
        // with a ClassCastException.
        ScopeManager.injectActivity(this, this.context as FragmentActivity)

        LayoutInflater.from(context)
                .inflate(LayoutIds.sc_component_action_banner_layout, this, true)
        ButterKnife.bind(this)

        // Hidden by default; onFinishInflate shows it only when the button_1_text attribute was
        // given.
        actionButton1.visibility = GONE
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.SCActionBannerLayoutComponent, 0, 0)

        try {
            // Missing attributes become empty strings for the message and first button, but the
            // second label stays null, meaning "no second button".
            message = array.getString(StyleableAttrs.SCActionBannerLayoutComponent_message) ?: ""
            buttonText = array.getString(StyleableAttrs.SCActionBannerLayoutComponent_button_0_text) ?: ""
            button1Text = array.getString(StyleableAttrs.SCActionBannerLayoutComponent_button_1_text)
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            array.recycle()
        }
    }

    /**
     * Routes every child added after binding into the content frame, for example children declared
     * inside this view in XML.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        val content = content

        if (content != null) {
            content.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Runs only when this view comes from XML inflation; a view built in code never gets its texts
     * or click listeners applied here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        messageTextView.text = message
        actionButton0.text = buttonText
        // The listener is read at click time, so a listener set after inflation still receives
        // clicks.
        actionButton0.setOnClickListener { onActionClickListener?.onActionClick(0) }

        button1Text?.let {
            actionButton1.visibility = VISIBLE
            actionButton1.text = it
            actionButton1.setOnClickListener { onActionClickListener?.onActionClick(1) }
        }
    }

    /**
     * Controls the action banner's visibility.
     *
     * @param isVisible set action banner view visible or hidden
     */
    public fun setActionBannerVisible(isVisible: Boolean) {
        if (isVisible) {
            animationUtil.show(actionBannerLayout)
        } else {
            animationUtil.hide(actionBannerLayout)
        }
    }

    public fun isActionBannerVisible(): Boolean {
        // INVISIBLE counts as visible; only GONE reports false.
        return actionBannerLayout.visibility != GONE
    }

    public fun setMessage(@StringRes resId: Int) {
        // Changes the displayed text only; the message read from attributes is not updated.
        messageTextView.setText(resId)
    }

    public fun setOnActionClickListener(onActionClickListener: ActionClickListener) {
        this.onActionClickListener = onActionClickListener
    }

    /**
     * Receives the index of the clicked button: 0 for the first, 1 for the second.
     */
    public interface ActionClickListener {

        public fun onActionClick(index: Int)

    }

}
