/*
 * Base for welcome-header views that each show a job listing count. Subclasses implement bindCount
 * and share formatCount, which formats the count for the device's current default locale.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.stepstone.base.util.NumberUtil
import java.util.Locale

internal abstract class HeaderSectionComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    abstract fun bindCount(jobListingCount: Int)

    fun formatCount(count: Int): String {
        val locale = Locale.getDefault()
        return NumberUtil.formatNumber(locale, count)
    }
}
