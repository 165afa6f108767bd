/*
 * Shows an empty-list state with a message, details, an optional image and a button label,
 * configured from XML attributes or setters. Construction injects dependencies, inflates an
 * overridable layout and only then applies attributes, since every setter writes to child views
 * bound from that layout.
 */
package com.stepstone.base.common.component

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.stepstone.base.core.ui.utils.extensions.bindViewNotNull
import com.stepstone.base.util.SCLayoutConfigurationUtil
import injection.injectWithDI
import javax.inject.Inject
import resources.R

open class SCEmptyListViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Set by the injection in setup, which runs before any attribute is applied, so setImage can
     * rely on it.
     */
    @Inject
    lateinit var layoutConfigurationUtil: SCLayoutConfigurationUtil

    private val messageView by bindViewNotNull<TextView>(R.id.sc_tv_component_empty_list_view_message)
    private val detailsView by bindViewNotNull<TextView>(R.id.sc_tv_component_empty_list_view_details)
    val imageView by bindViewNotNull<ImageView>(R.id.sc_iv_component_empty_list_view)
    private val buttonView by bindViewNotNull<MaterialButton>(R.id.sc_tv_component_empty_list_view_button)

    init {
        setup(context)
        attrs?.let {
            applyAttributes(it)
        }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SCEmptyListViewComponent,
            CONST_ZERO,
            CONST_ZERO
        )
        val message = typedArray.getString(R.styleable.SCEmptyListViewComponent_message)
        val details = typedArray.getString(R.styleable.SCEmptyListViewComponent_details)
        // A missing image attribute returns 0, which takeIf turns into null so setImage is
        // skipped; a real drawable id passes through unchanged.
        val image = typedArray.getResourceId(
            R.styleable.SCEmptyListViewComponent_image,
            CONST_ZERO
        ).takeIf { it != CONST_ZERO }
        val button = typedArray.getString(R.styleable.SCEmptyListViewComponent_button)
        typedArray.recycle()
        // Message and details are always applied, so an absent message hides the message view,
        // while the button and image keep their layout defaults when not given.
        setMessage(message)
        setDetails(details)
        button?.let { setButton(it) }
        image?.let { setImage(it) }
    }

    private fun setup(context: Context) {
        // The view's context must be an Activity, otherwise this cast throws.
        injectWithDI(getContext() as Activity)
        LayoutInflater.from(context).inflate(getLayoutIdRes(), this, true)
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are
     * initialised and should return a constant.
     */
    protected open fun getLayoutIdRes(): Int {
        return R.layout.sc_component_empty_list_view
    }

    fun setImage(@DrawableRes imageRes: Int) {
        // When the configuration says no logo, the image is hidden whatever resource is passed.
        if (layoutConfigurationUtil.shouldShowLogoOnEmptyList()) {
            imageView.setImageResource(imageRes)
            imageView.visibility = VISIBLE
        } else {
            imageView.visibility = GONE
        }
    }

    fun setDetails(detailsText: String?) {
        detailsView.text = detailsText
    }

    fun setDetails(detailsText: Spanned?) {
        detailsView.text = detailsText
    }

    fun setDetailsVisible(visible: Boolean) {
        detailsView.isVisible = visible
    }

    fun setSpannableString(message: SpannableString) {
        setMessage(message)
    }

    fun setMessage(@StringRes messageRes: Int) {
        setMessage(context.getString(messageRes))
    }

    fun setMessage(messageText: CharSequence?) {
        // Null or empty text removes the message view from the layout instead of showing a blank
        // line.
        if (messageText.isNullOrEmpty()) {
            messageView.isGone = true
        } else {
            messageView.isVisible = true
            messageView.text = messageText
        }
    }

    private fun setButton(buttonTitleText: String) {
        buttonView.text = buttonTitleText
    }

    companion object {
        private const val CONST_ZERO = 0
    }

}
