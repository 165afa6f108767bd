/*
 * Two intents for the apply flow; only the profile update takes the user's info model.
 */
package navigation

import android.content.Context
import android.content.Intent
import app.model.SCUserInfoModel

/**
 * Builds the intents the apply flow opens for the profile: the questionnaire and the basic
 * profile update.
 */
interface ApplyJobRouter {

    fun createQuestionnaireIntent(context: Context): Intent

    fun createProfileUpdateIntent(context: Context, userInfoModel: SCUserInfoModel): Intent
}
