/*
 * Builds the two basic-profile update intents. The from-profile variant has no extras. The
 * bottom-sheet variant targets a different activity and carries the user info.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.model.SCUserInfoModel
import com.stepstone.base.presentation.applynow.profile.update.basic.view.SCUpdateBasicProfileInfoFromBottomSheetActivity
import com.stepstone.base.presentation.applynow.profile.update.basic.view.SCUpdateBasicProfileInfoFromProfileActivity
import javax.inject.Inject
import navigation.ProfileUpdateIntentFactory

class SCProfileUpdateIntentFactoryImpl @Inject constructor() : ProfileUpdateIntentFactory {
    override fun createUpdateBasicProfileIntent(context: Context): Intent {
        return Intent(context, SCUpdateBasicProfileInfoFromProfileActivity::class.java)
    }

    override fun createUpdateBasicProfileFromBottomSheetIntent(context: Context, userInfoModel: SCUserInfoModel): Intent {
        val intent = Intent(context, SCUpdateBasicProfileInfoFromBottomSheetActivity::class.java)
        // The bottom-sheet activity receives the user model under "userProfile"; the from-profile
        // variant passes nothing and has to get its data elsewhere.
        intent.putExtra("userProfile", userInfoModel)
        return intent
    }
}
