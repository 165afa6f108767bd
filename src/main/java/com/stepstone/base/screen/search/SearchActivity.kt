/*
 * Hosts the search screen by placing a fragment from the injected factory into the layout's
 * container view, and reports OK to the caller once created, or cancelled after a back press.
 */
package com.stepstone.base.screen.search

import android.app.Activity
import android.os.Bundle
import com.stepstone.base.common.activity.SCActivity
import fragment.factory.ProfileFragmentFactory
import app.resources10.LayoutIds
import app.resources10.ViewIds
import searchform.SearchCallback
import toothpick.ktp.delegate.inject

class SearchActivity : SCActivity(), SearchCallback {
    private val searchFragmentProvider: ProfileFragmentFactory by inject()

    override fun getScreenName(): String = "home"

    override fun onBackPressed() {
        // Set cancelled result
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_search)
        val fragment = searchFragmentProvider.createFragment(null)
        showFragment(fragment, ViewIds.activity_search_container)
        // set OK result
        setResult(Activity.RESULT_OK)
    }
}
