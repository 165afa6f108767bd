/*
 * A compound view that shows a link-styled recent-searches title and a job count that is
 * pluralized and formatted for the locale, built from a generated binding. Init inflates the
 * binding, reads the jobsCount XML attribute through the property setter and underlines the title.
 * In the layout editor only the plain layout is inflated, and the binding stays unset.
 */
package com.stepstone.feature.resultlist.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.resources10.LayoutIds as LayoutResourceIds
import resources.Units as PluralResources
import app.resources10.StringResources
import app.resources10.StyleableAttrs as StyleableResources
import com.stepstone.base.core.common.extension.formatWithLocale
import databinding.resultlist.RecentSearchBinding

class RecentSearchComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Null makes the count view INVISIBLE, so it keeps its space; any other value shows the view
     * and renders the count. The setter writes to the binding, so it must not be assigned in edit
     * mode, where the binding is never initialized.
     */
    var jobsCount: Int? = null
        set(value) {
            field = value
            binding.recentSearchJobsCount.visibility = if (value == null) INVISIBLE else VISIBLE
            jobsCount?.let {
                renderJobsCount(it)
            }
        }
    private lateinit var binding: RecentSearchBinding

    init {
        // The binding has to exist before readAttributes runs, because assigning jobsCount there
        // writes to the binding.
        if (isInEditMode) inflateLayout() else {
            inflateBinding()
            readAttributes(attrs)
            setupTitle()
        }
    }

    private fun renderJobsCount(jobsCount: Int) {
        // getQuantityString picks the plural form for the count and fills in the count as plain
        // digits, for example 1500.
        val jobsCountText = resources.getQuantityString(
            PluralResources.recent_search_bar_jobs_count,
            jobsCount,
            jobsCount
        )
        // swap the raw number in the plural text for its formatted form
        binding.recentSearchJobsCount.text =
            jobsCountText.replace(jobsCount.toString(), jobsCount.formatWithLocale())
    }

    private fun inflateBinding() {
        binding = RecentSearchBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(LayoutResourceIds.component_recent_search, this, true)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs
            .let { context.obtainStyledAttributes(it, StyleableResources.RecentSearchComponent) }
            .apply {
                // A missing attribute gives 0 rather than null, so the count view is visible after
                // init.
                jobsCount =
                    getInteger(StyleableResources.RecentSearchComponent_jobsCount, 0)
            }.recycle()
    }

    private fun setupTitle() {
        val title = context.getString(StringResources.search_recent_searches_title)
        val spannableTitle = SpannableString(title)
        spannableTitle.setSpan(UnderlineSpan(), 0, title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.recentSearchLink.text = spannableTitle
    }

    fun setOnLinkClickListener(listener: () -> Unit) {
        binding.recentSearchLink.setOnClickListener { listener() }
    }
}
