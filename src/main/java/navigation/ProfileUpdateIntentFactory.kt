package navigation

import android.content.Context
import android.content.Intent
import app.model.SCUserInfoModel

/**
 * Builds the intents of the basic profile update screens.
 */
interface ProfileUpdateIntentFactory {

    fun createUpdateBasicProfileIntent(context: Context): Intent

    fun createUpdateBasicProfileFromBottomSheetIntent(context: Context, userInfoModel: SCUserInfoModel): Intent
}
