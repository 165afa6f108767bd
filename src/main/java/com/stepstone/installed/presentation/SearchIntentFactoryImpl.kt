/*
 * Builds the SearchActivity intent with clear-top and single-top flags, so an existing instance is
 * brought forward and given the new intent instead of being stacked again.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.base.screen.search.SearchActivity
import navigation.SearchIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SearchIntentFactoryImpl : SearchIntentFactory {
    override fun createSearchIntent(context: Context?): Intent {
        return Intent(context, SearchActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }
}
