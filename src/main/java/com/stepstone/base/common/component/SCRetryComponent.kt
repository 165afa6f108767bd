/*
 * Shows an error state with an icon, a message and a retry button, built on the base layout class
 * with a vertical orientation and an error background colour. The init block runs setupView, which
 * inflates the layout and then calls readAttributes, so XML values are applied first and the
 * setters can override them later.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.stepstone.base.core.ui.utils.extensions.bindViewNotNull
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import resources.R

class SCRetryComponent(context: Context, val attrs: AttributeSet) :
    SCBaseCustomViewLinearLayout(context, attrs) {
    private val iconImageView by bindViewNotNull<ImageView>(R.id.component_error_imageView)
    private val messageView by bindViewNotNull<TextView>(R.id.component_error_message)
    val retryButton by bindViewNotNull<Button>(R.id.component_error_retry_button)

    init {
        setupView()
        // Fills the parent in both directions and centres the children.
        layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER
    }

    override fun readAttributes() {
        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.SCRetryComponent, 0, 0)
        // An absent image or message comes back null and is still applied, leaving the icon or
        // text empty.
        val image = typeArray.getDrawable(R.styleable.SCRetryComponent_image)
        val message = typeArray.getString(R.styleable.SCRetryComponent_message)
        typeArray.recycle()
        iconImageView.setImageDrawable(image)
        messageView.text = message
    }

    fun setImageAndMessage(@StringRes messageRes: Int, @DrawableRes imageRes: Int) {
        setImage(imageRes)
        setMessage(messageRes)
    }

    override fun getLayoutResource(): Int {
        return R.layout.sc_component_retry_list_view
    }

    override fun getLayoutOrientation(): Int {
        return VERTICAL
    }

    /**
     * A colour resource here, with no drawable override, lets applyBackground pass its check.
     */
    override fun getBackgroundColor(): Int {
        return R.color.sc_listing_error_background
    }

    fun setImage(@DrawableRes image: Int?) {
        // Null and 0 are ignored, so the current icon stays; setMessage follows the same rule.
        image?.takeIf { it != 0 }?.let {
            iconImageView.setImageResource(it)
        }
    }

    fun setMessage(@StringRes message: Int?) {
        message?.takeIf { it != 0 }?.let {
            messageView.setText(it)
        }
    }

    /**
     * Replaces the retry button's plain click listener; passing null clears it.
     */
    fun setOnRetryButtonClickListener(listener: View.OnClickListener?) {
        retryButton.setOnClickListener(listener)
    }

    fun setOnRetryButtonDebouncingClickListener(action: (View) -> Unit) {
        // The component itself is handed to the action, not the button
        retryButton.setClickAction { action(this) }
    }
}
