/*
 * Builds the message shown when a search returns nothing, from the criteria's what description and
 * where text. Empty values are replaced by the all-jobs and all-locations strings before
 * formatting, and both values are then made bold in the resulting spannable.
 */
package com.stepstone.feature.resultlist.presentation

import android.text.SpannableString

import app.model.SCSearchCriteriaModel

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.makeWordBold

import app.resources10.StringResources

import toothpick.InjectConstructor

@InjectConstructor
class ProvideEmptyListMessageDelegate(private val resources: SCResourcesRepository) {

    fun createMessage(params: SCSearchCriteriaModel): SpannableString {
        return buildEmptyListMessage(params.what.description, params.where)
    }

    private fun buildEmptyListMessage(what: String, where: String): SpannableString {

        // Example: what "" and where "Berlin" give the all-jobs string and "Berlin" as the two
        // format arguments.
        val whatValue = what.ifEmpty { resources.getString(StringResources.search_all_jobs) }

        val whereValue = where.ifEmpty { resources.getString(StringResources.search_all_locations) }

        val messageBase = resources.getFormattedString(StringResources.search_no_results_description, whatValue, whereValue)
        return SpannableString(messageBase).apply {
            // Bolding runs on the final formatted text, and it is given the same substituted
            // values that went into the format.
            makeWordBold(whatValue)
            makeWordBold(whereValue)
        }
    }
}
