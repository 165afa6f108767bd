/*
 * Variant that accepts a missing profile, passing null to presenter.showAlerts after base setup.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.os.Bundle
import app.model.SCUserInfoModel

class SCUpdateBasicProfileInfoFromProfileActivity : SCBaseUpdateBasicProfileInfoActivity() {

    /**
     * A missing extra or one of another type yields null instead of throwing.
     */
    private val userProfile: SCUserInfoModel? by lazy {
        intent?.extras?.get("userProfile") as? SCUserInfoModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.showAlerts(userProfile)
    }

}
