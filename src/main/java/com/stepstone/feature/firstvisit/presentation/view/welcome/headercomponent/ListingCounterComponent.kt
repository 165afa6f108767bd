/*
 * Shows the job count as a large formatted number with a plural-aware subtitle below it.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import databinding.ListingCounterBinding
import resources.R

internal class ListingCounterComponent(context: Context, attrs: AttributeSet) : HeaderSectionComponent(context, attrs) {

    private val binding = ListingCounterBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bindCount(jobListingCount: Int) {
        binding.count.text = formatCount(jobListingCount)
        // The plural form is chosen from the raw integer count, not from the formatted string.
        binding.subtitle.text = resources.getQuantityString(R.plurals.onboarding_job_count_subtitle, jobListingCount)
    }
}
