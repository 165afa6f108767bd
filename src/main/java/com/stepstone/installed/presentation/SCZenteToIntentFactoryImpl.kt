package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.zenteto.presentation.main.view.SCZenteToActivity
import javax.inject.Inject
import navigation.SalaryPlannerIntentFactory

/**
 * Has no dependencies. The intent opens SCZenteToActivity with no extras or flags.
 */
class SCZenteToIntentFactoryImpl @Inject constructor() : SalaryPlannerIntentFactory {
    override fun createZenteToIntent(context: Context): Intent =
        Intent(context, SCZenteToActivity::class.java)
}
