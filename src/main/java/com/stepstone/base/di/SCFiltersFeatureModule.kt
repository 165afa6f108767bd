/*
 * Toothpick module that makes every injection of LoginCallbacks resolve to
 * SCFiltersRepositoryImpl.
 */
package com.stepstone.base.di

import com.stepstone.base.data.repository.SCFiltersRepositoryImpl

import repository.LoginCallbacks

import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCFiltersFeatureModule : Module() {

    init {
        bind<LoginCallbacks>().toClass<SCFiltersRepositoryImpl>()
    }

}
