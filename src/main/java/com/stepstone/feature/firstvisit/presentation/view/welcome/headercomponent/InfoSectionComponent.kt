/*
 * Shows a styled sentence built from the infoText attribute, with the job count inserted and
 * highlighted. Attributes are read once at construction; each bindCount then formats the text,
 * styles it and puts it into the inflated binding.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.text.style.CharacterStyle
import android.util.AttributeSet
import android.view.LayoutInflater
import com.stepstone.base.util.text.SpannableUtil
import databinding.InfoSectionBinding
import resources.R
import app.scope2.ScopeManager
import app.text.style.TextHighlightStyle
import app.util.StringUtils

internal class InfoSectionComponent(context: Context, attrs: AttributeSet) : HeaderSectionComponent(context, attrs) {

    private val binding = InfoSectionBinding.inflate(LayoutInflater.from(context), this, true)
    private val spannableUtil by lazy { ScopeManager.getApplicationInstance(SpannableUtil::class.java) }

    private lateinit var infoText: String
    private lateinit var highlightTextStyles: Array<CharacterStyle>

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet) {
        with(context.obtainStyledAttributes(attrs, R.styleable.InfoSectionComponent)) {
            // A missing attribute becomes an empty string, so the formatted text is empty too.
            infoText = getString(R.styleable.InfoSectionComponent_infoText).orEmpty()

            val showIllustration = getBoolean(R.styleable.InfoSectionComponent_showIllustration, false)
            if (showIllustration.not()) {
                // Clears every drawable around the text view, which hides the illustration set by
                // the inflated layout unless showIllustration is true.
                binding.text.setCompoundDrawables(null, null, null, null)
            }

            // The TypedArray must be recycled after its values are read.
            recycle()
        }
    }

    override fun bindCount(jobListingCount: Int) {
        val formattedCount = formatCount(jobListingCount)
        // infoText is a format string, so the raw count is formatted in first and its plain digits
        // are then swapped for the locale form. For example, if formatCount(1500) gives "1,500",
        // "%d jobs" becomes "1500 jobs" and then "1,500 jobs", and "1,500" is the part to
        // highlight.
        showHighlightedText(String.format(infoText, jobListingCount).replace(jobListingCount.toString(), formattedCount, true), formattedCount)
    }

    private fun showHighlightedText(text: String, highlightedText: String) {
        // In layout previews the text is left unset and spannableUtil is never resolved.
        if (isInEditMode) return
        StringUtils.validate(highlightedText)
        highlightTextStyles = arrayOf(
            TextHighlightStyle.HIGHLIGHT_WITH_PRIMARY_COLOR.createSpan(context),
            TextHighlightStyle.BOLD_TEXT.createSpan(context)
        )
        binding.text.text =
            spannableUtil.applyStylesToSubstring(text, highlightedText, *highlightTextStyles)
    }
}
