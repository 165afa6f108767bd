/*
 * Builds the recommendations list adapter, creating a new OfferListAdapter bound to the injected
 * activity on every call instead of reusing one.
 */
package com.stepstone.feature.discover.presentation.view.adapter.factory

import android.app.Activity
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import javax.inject.Singleton
import app.offerlist.OfferListAdapter
import app.scope2.ScreenScope
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
@Singleton
class SCUserRecommendationsAdapterFactory(
    private val activity: Activity
) {

    fun createAdapter(): ContentItemAdapter =
        OfferListAdapter(activity)

}
