/*
 * Hosts the profile languages screen: it sets the layout, title and toolbar progress bar, then
 * places a ProfileLanguagesFragment into its container. The fragment reports loading through the
 * LoadingListener callbacks, which toggle the progress bar, and retries requested from the common
 * error screen are passed back to that fragment.
 */
package com.stepstone.feature.profile.presentation.languages.view

import android.os.Bundle
import android.view.View
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment
import com.stepstone.feature.languagesui.view.LanguagesFragment
import app.resources10.LayoutIds as LayoutIds
import app.resources10.StringResources
import app.res2.ResourceIds

class ProfileLanguagesActivity : SCActivity(), SCCommonErrorScreenFragment.ActivityContract, LanguagesFragment.LoadingListener {

    /**
     * Assigned in setupViews; the loading callbacks must not run before onCreate has done this.
     */
    private lateinit var progressBar: SCDelayedProgressBar

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // Hides the bar after a delay instead of at once.
        progressBar.hideAfterDelay()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_languages)
        setupViews()
        // setupViews runs first so progressBar is assigned before the fragment can report loading.
        showFragment(fragment = ProfileLanguagesFragment(), targetContainer = ResourceIds.languagesFragmentContainer)
    }

    override fun onRetryRequested() {
        // The cast assumes the container holds a ProfileLanguagesFragment and throws if it does
        // not.
        val languagesFragment = supportFragmentManager.findFragmentById(ResourceIds.languagesFragmentContainer) as ProfileLanguagesFragment
        languagesFragment.onRetryRequested()
    }

    private fun setupViews() {
        title = getString(StringResources.profile_languages_title)
        progressBar = findViewById(ResourceIds.toolbar_progress_bar)
    }
}
