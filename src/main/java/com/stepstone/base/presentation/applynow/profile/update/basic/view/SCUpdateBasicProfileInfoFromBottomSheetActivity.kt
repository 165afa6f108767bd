/*
 * Entry screen that requires an SCUserInfoModel under "userProfile" in its launching intent and
 * passes it to presenter.showFilters after base setup.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.os.Bundle
import app.model.SCUserInfoModel
import com.stepstone.base.core.common.extension.bundleToString

class SCUpdateBasicProfileInfoFromBottomSheetActivity : SCBaseUpdateBasicProfileInfoActivity() {

    /**
     * Resolved lazily in onCreate; a missing or wrongly typed extra throws
     * IllegalArgumentException with a dump of the extras.
     */
    private val userProfile: SCUserInfoModel by lazy {
        intent?.extras?.get("userProfile") as? SCUserInfoModel
            ?: throw IllegalArgumentException("Value for key 'userProfile' was null. Key present: '${intent?.extras?.containsKey("userProfile")}'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.showFilters(userProfile)
    }

}
