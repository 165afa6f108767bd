package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.os.Bundle
import app.model.UserInfoModel

class SCUpdateBasicProfileInfoFromProfileActivity : SCBaseUpdateBasicProfileInfoActivity() {

    /**
     * Unlike the bottom-sheet entry, the profile is optional here, and a missing or wrong-typed
     * extra yields null.
     */
    private val userProfile: UserInfoModel? by lazy {
        intent?.extras?.get("userProfile") as? UserInfoModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The possibly null profile is passed straight on, so showAlerts must handle null.
        presenter.showAlerts(userProfile)
    }

}
