/*
 * Builds the intent for CvVerificationActivity and passes the profile data under the
 * "extraProfileData" key.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.base.domain.model.ExtraProfileData
import com.stepstone.feature.login.cvverification.presentation.view.CvVerificationActivity
import javax.inject.Singleton
import navigation.CvVerificationStepsIntentFactory

@Singleton
class CvVerificationStepsIntentFactoryImpl : CvVerificationStepsIntentFactory {
    override fun createIntent(context: Context, extraProfileData: ExtraProfileData): Intent =
            Intent(context, CvVerificationActivity::class.java).also {
                // The receiving activity has to read this same key.
                it.putExtra("extraProfileData", extraProfileData)
            }
}
