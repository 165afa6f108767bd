/*
 * Toothpick module that makes requests for Labelled resolve to AdobeAppIdProviderImpl.
 */
package com.stepstone.base.core.tracking.di

import com.stepstone.base.core.tracking.AdobeAppIdProviderImpl
import app.listings.Labelled
import toothpick.config.Module
import toothpick.ktp.binding.bind

class TrackingModule : Module() {
    init {
        bind<Labelled>().toClass<AdobeAppIdProviderImpl>()
    }
}
