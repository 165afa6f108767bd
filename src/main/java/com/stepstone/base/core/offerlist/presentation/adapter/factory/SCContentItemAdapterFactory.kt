/*
 * Chooses which ContentItemAdapter to build for a screen. OFFERS_ONLY yields a FullContentAdapter
 * and SPLIT_NEW_OFFERS a SeparatedContentAdapter, both built over the injected Activity.
 * offersCount is passed on only in the split case. The when has no else branch, so a new enum
 * constant must be handled here.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.factory

import android.app.Activity
import app.listing.adapter.FullContentAdapter
import app.listing.adapter.SeparatedContentAdapter
import app.scope2.ScreenScope
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class SCContentItemAdapterFactory(
    private val activity: Activity
) {

    fun createAdapter(configuration: ContentItemAdapterConfiguration, offersCount: Int): ContentItemAdapter = when (configuration) {
        ContentItemAdapterConfiguration.OFFERS_ONLY -> FullContentAdapter(activity)
        ContentItemAdapterConfiguration.SPLIT_NEW_OFFERS -> SeparatedContentAdapter(activity, offersCount)
    }

    enum class ContentItemAdapterConfiguration {
        SPLIT_NEW_OFFERS,
        OFFERS_ONLY
    }
}
