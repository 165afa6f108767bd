/*
 * Hosts the settings options layout and sets up its action bar with an up button.
 */
package com.stepstone.feature.settings.presentation.options.view

import android.os.Bundle
import app.resources10.LayoutIds as ResourceLayouts
import app.resources10.StringResources as ResourceStrings
import com.stepstone.base.common.activity.SCActivity

class SCOptionsActivity : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceLayouts.sc_activity_options)

        // Skipped when the theme provides no action bar.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Reapplied whenever fragments resume, not only on creation.
        supportActionBar?.setTitle(ResourceStrings.generic_settings)
    }
}
