/*
 * Wraps a share intent in a system chooser whose title is the localized toolbar share label. The
 * chooser itself is built by the Android objects factory, not directly.
 */
package com.stepstone.feature.listingscreen.util

import android.app.Application
import android.content.Intent
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Singleton
import app.resources10.StringResources
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCShareIntentProvider(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    fun createShareIntent(shareIntent: Intent): Intent {
        val title = application.getString(StringResources.listing_toolbar_menu_share)
        return androidObjectsFactory.createChooserIntent(shareIntent, title)
    }
}
