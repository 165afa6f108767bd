/*
 * Builds the intent for SelriLiaActivity with the page URL and title under the "url" and
 * "pageTitle" keys.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.listingscreen.presentation.selrilia.SelriLiaActivity
import javax.inject.Singleton
import navigation.CompanyHubIntentFactory
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSelriLiaIntentFactoryImpl : CompanyHubIntentFactory {
    override fun createSelriLiaIntent(context: Context, pageUrl: String, pageTitle: String) =
            Intent(context, SelriLiaActivity::class.java).apply {
                putExtra("url", pageUrl)
                putExtra("pageTitle", pageTitle)
            }
}
