/*
 * Wires the splash feature's contracts to their implementations for Toothpick: the splash
 * presenter, the single-job deep-link resolver presenter and the event tracking repository. The
 * bindings are registered in the init block, so they exist as soon as the module is constructed
 * and installed in a scope.
 */
package com.stepstone.feature.splash.di

import com.stepstone.feature.splash.data.service.SplashEventTrackingRepositoryImpl
import com.stepstone.feature.splash.presentation.presenter.SCSingleJobDeepLinkResolverPresenter
import com.stepstone.feature.splash.presentation.presenter.SCSplashPresenter
import tracking.SplashEventTrackingRepository
import contract.SingleJobDeepLinkResolverPresenterContract
import contract.SplashPresenterContract
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCSplashFeatureModule : Module() {

    init {
        bind<SplashPresenterContract>().toClass<SCSplashPresenter>()
        bind<SingleJobDeepLinkResolverPresenterContract>().toClass<SCSingleJobDeepLinkResolverPresenter>()
        bind<SplashEventTrackingRepository>().toClass<SplashEventTrackingRepositoryImpl>()
    }
}
