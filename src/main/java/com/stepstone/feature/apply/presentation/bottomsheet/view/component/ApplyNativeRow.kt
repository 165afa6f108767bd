/*
 * A compound row view that inflates its own layout, binds its child views, and reads a title, an
 * empty-prompt text and a subtitle line limit from XML attributes. Callers drive it through public
 * state methods. showEmptyPrompt and showErrorState deactivate the row and show an empty circle.
 * setSubtitle activates the row with a tinted tick and hides the error. showUploading and
 * showSuccess swap the tick for a progress bar and back. Selection lives in the view's selected
 * flag, which setSubtitle and resetState clear and select sets.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.ui.utils.extensions.enableChangeTransition
import com.stepstone.base.core.ui.utils.extensions.resetAppearingDelay
import java.util.Locale
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import app.resources10.ColorResources
import app.res.DrawableIds
import app.resources10.LayoutIds
import app.resources10.StringResources
import app.resources10.StyleableAttrs
import app.res.ViewIds

class ApplyNativeRow @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned by bindViews inside init, so every public method sees them already bound; they are
     * public so callers can reach the children directly.
     */
    lateinit var titleTextView: TextView
    lateinit var subtitleTextView: TextView
    lateinit var descriptionTextView: TextView
    lateinit var errorTextView: TextView
    lateinit var progressBar: MaterialProgressBar
    lateinit var tickIcon: ImageView
    lateinit var chevronIcon: ImageView

    /**
     * Read once at construction and upper-cased with the default locale, so "add file" becomes
     * "ADD FILE"; it is an empty string when the attribute is missing.
     */
    private var emptyPromptText: String
    /**
     * Falls back to 1 when the attribute is unset, and is applied to the subtitle at the end of
     * init.
     */
    private var subtitleMaxLines: Int

    init {
        // Attaching to this adds the children to the row; this must come before bindViews, or
        // findViewById would find nothing.
        LayoutInflater.from(context).inflate(LayoutIds.sc_bottom_sheet_native_apply_row, this, true)
        bindViews()

        val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.ApplyNativeRow, defStyleAttr, 0)
        titleTextView.text = attributes.getString(StyleableAttrs.ApplyNativeRow_title_text) ?: ""
        emptyPromptText = attributes.getString(StyleableAttrs.ApplyNativeRow_empty_prompt_text)?.toUpperCase(Locale.getDefault())
                ?: ""
        subtitleMaxLines = attributes.getInteger(StyleableAttrs.ApplyNativeRow_subtitle_max_lines, 1)
        // The TypedArray must not be read after recycle, so every attribute is copied into fields
        // first.
        attributes.recycle()

        // In the layout editor preview, the row shows the prompt in its deactivated look.
        if (isInEditMode) {
            showEmptyPrompt()
        }
        subtitleTextView.maxLines = subtitleMaxLines
    }

    private fun bindViews() {
        tickIcon = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_tick_icon)
        titleTextView = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_title)
        subtitleTextView = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_subtitle)
        descriptionTextView = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_description)
        errorTextView = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_error)
        progressBar = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_progress_bar)
        chevronIcon = findViewById(ViewIds.sc_bottom_sheet_native_apply_row_chevron_icon)
    }

    /**
     * The subtitle's activated flag and the tick icon always change together, so styles keyed on
     * activation match the icon.
     */
    private fun deactivate() {
        subtitleTextView.isActivated = false
        setTickIconChecked(false)
    }

    /**
     * Activating also clears any visible error, because a filled-in row replaces the error state.
     */
    private fun activate() {
        subtitleTextView.isActivated = true
        setTickIconChecked(true)
        hideError()
    }

    /**
     * The checked state sets both the drawable and its tint; the unchecked state clears the tint
     * so the empty circle keeps its own colours.
     */
    private fun setTickIconChecked(aChecked: Boolean) {
        if (aChecked) {
            tickIcon.setImageResource(DrawableIds.ic_tick_success_24dp)
            tickIcon.imageTintList = ContextCompat.getColorStateList(context, ColorResources.sc_bottom_sheet_native_apply_tick)
        } else {
            tickIcon.setImageResource(DrawableIds.ic_empty_circle_24dp)
            tickIcon.imageTintList = null
        }
    }

    /**
     * Replaces any existing layout transition, then applies the change-transition and
     * appearing-delay extensions to this new instance.
     */
    fun enableAnimations() {
        layoutTransition = LayoutTransition()
        enableChangeTransition()
        resetAppearingDelay()
    }

    fun showEmptyPrompt() {
        subtitleTextView.text = emptyPromptText
        deactivate()
    }

    fun showErrorState() {
        deactivate()
        showErrorText()
    }

    /**
     * Switches only between GONE and VISIBLE; a description that is INVISIBLE stays as it is.
     */
    fun setDescriptionVisible(visible: Boolean) {
        when {
            visible && descriptionTextView.visibility == View.GONE -> descriptionTextView.visibility = View.VISIBLE
            visible.not() && descriptionTextView.visibility == View.VISIBLE -> descriptionTextView.visibility = View.GONE
        }
    }

    /**
     * setSubtitle activates the row and hides the error before the tick is hidden, so the row ends
     * up activated with only the progress bar showing.
     */
    fun showUploading() {
        val text = resources.getString(StringResources.file_manager_apply_cv_uploading)
        setSubtitle(text)
        setDescriptionVisible(false)
        tickIcon.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Reverses only the progress/tick swap; the subtitle text and activation set by showUploading
     * stay.
     */
    fun showSuccess() {
        progressBar.visibility = View.GONE
        tickIcon.visibility = View.VISIBLE
    }

    /**
     * Clickability also controls the chevron and the enabled flag. The enabled flag goes through
     * the superclass directly, so the override below is skipped and the tick and subtitle keep
     * their current enabled state.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        chevronIcon.visibility = clickable.toVisibleOrGone()
        super.setEnabled(clickable)
    }

    /**
     * Passes the enabled flag to the tick and subtitle, so their enabled state and drawable states
     * follow the row.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tickIcon.isEnabled = enabled
        subtitleTextView.isEnabled = enabled
    }

    /**
     * Any new subtitle counts as a filled-in value: the row is activated, its error is hidden and
     * its selection is cleared.
     */
    fun setSubtitle(subtitle: String) {
        subtitleTextView.text = subtitle
        activate()
        isSelected = false
    }

    /**
     * Leaves the subtitle text and the tick untouched; only the error and the selection are reset.
     */
    fun resetState() {
        hideError()
        isSelected = false
    }

    private fun showErrorText() {
        errorTextView.visibility = View.VISIBLE
    }

    private fun hideError() {
        errorTextView.visibility = View.GONE
    }

    fun select() {
        isSelected = true
    }

    fun setDescription(description: String) {
        descriptionTextView.text = description
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }

    companion object
}
