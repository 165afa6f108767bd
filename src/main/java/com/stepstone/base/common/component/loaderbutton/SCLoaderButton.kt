/*
 * A ConstraintLayout that inflates a text label and a progress bar and can show a spinner on top
 * of the label. Building the view inflates the layout, binds both child views, applies any
 * android:text from XML, then hides the progress bar. Callers set the label with setText and
 * toggle loading with showProgress and hideProgress.
 */
package com.stepstone.base.common.component.loaderbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import app.mvp.HeaderComponent
import app.resources10.LayoutIds
import app.resources10.StyleableAttrs
import app.resources10.ViewIds

class SCLoaderButton constructor(
        context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), HeaderComponent {

    @BindView(ViewIds.sc_component_loader_button_text)
    lateinit var buttonText: TextView

    @BindView(ViewIds.sc_component_loader_button_progress_bar)
    lateinit var progressBar: MaterialProgressBar

    /**
     * The order matters: both lateinit fields are set by ButterKnife.bind, so reading them before
     * binding throws UninitializedPropertyAccessException.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_loader_button, this, true)
        ButterKnife.bind(this)

        attrs?.let { applyStyledAttributes(it) }
        initialize()
    }

    /**
     * This is skipped when the view is created from code with a null AttributeSet.
     */
    private fun applyStyledAttributes(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.SCLoaderButton)

        if (ta.hasValue(StyleableAttrs.SCLoaderButton_android_text)) {
            buttonText.setText(ta.getString(StyleableAttrs.SCLoaderButton_android_text))
        }

        // The TypedArray must be recycled after use.
        ta.recycle()
    }

    fun setText(resId: Int) {
        buttonText.setText(resId)
    }

    fun setText(text: String) {
        buttonText.text = text
    }

    /**
     * The progress bar therefore starts hidden whatever the layout file declares.
     */
    private fun initialize() {
        hideProgress()
    }

    fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }


    /**
     * GONE also removes the bar from layout measurement, not just from view.
     */
    fun hideProgress() {
        progressBar.visibility = View.GONE
    }
}
