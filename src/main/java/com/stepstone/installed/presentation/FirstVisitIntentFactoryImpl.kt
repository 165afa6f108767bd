/*
 * Builds the intent for FirstVisitActivity and, when a banner variant is given, adds its campaign
 * name as the entrance source.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.model.BannerVariant
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity
import navigation.FirstVisitIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class FirstVisitIntentFactoryImpl : FirstVisitIntentFactory {

    override fun createFirstVisitIntent(context: Context, smartBannerType: BannerVariant?) =
            Intent(context, FirstVisitActivity::class.java).apply {
                // A null banner variant leaves "appEntranceSource" absent instead of putting a
                // null value.
                smartBannerType?.also {
                    putExtra("appEntranceSource", it.getCampaignName())
                }
            }

}
