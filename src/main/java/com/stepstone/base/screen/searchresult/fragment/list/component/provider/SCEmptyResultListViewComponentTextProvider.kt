/*
 * Builds the styled message shown when a search returns no results: blank search terms are filled
 * with generic labels, and both terms are made bold in the text.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.provider

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import app.resources10.StringResources
import app.scope2.ScreenScope
import com.stepstone.base.core.common.extension.makeWordBold
import javax.inject.Inject
import javax.inject.Singleton

@ScreenScope
@Singleton
class SCEmptyResultListViewComponentTextProvider @Inject constructor(
    private val activity: Activity
) {

    @SuppressLint("StringFormatInvalid")
    fun buildMessage(what: String, where: String): Spanned {
        // A blank or whitespace-only term is replaced by a generic label before formatting, so the
        // message and the bolding below both use the substituted value.
        val what = if (what.isBlank()) activity.getString(StringResources.search_all_jobs) else what
        val where = if (where.isBlank()) activity.getString(StringResources.search_all_locations) else where
        val text = activity.getString(StringResources.search_no_results_description, what, where)
        return SpannableString(text).apply {
            makeWordBold(what)
            makeWordBold(where)
        }
    }
}
