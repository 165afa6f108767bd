/*
 * Registers a Toothpick module that maps alert-related interface types to concrete
 * implementations, so constructors that ask for those interfaces receive the listed classes. Most
 * entries are class bindings, which the scope instantiates when they are requested. The service
 * connector is instead produced by a provider lambda when it is resolved.
 */
package com.stepstone.feature.alerts.di

import com.stepstone.base.core.alertsmanagement.service.SCAlertServiceConnector
import com.stepstone.base.core.alertsmanagement.service.factory.SCAlertServiceConnectorFactory
import com.stepstone.feature.alerts.data.repository.AlertClickEventTrackingImpl
import com.stepstone.feature.alerts.data.repository.AlertListRepositoryImpl
import com.stepstone.feature.alerts.data.repository.AlertPageViewTrackingImpl
import com.stepstone.feature.alerts.data.repository.SCAlertRepositoryImpl
import com.stepstone.feature.alerts.data.repository.SettingsEventTrackingRepositoryImpl
import com.stepstone.feature.alerts.domain.interactor.GetAlertSettingsAvailableUseCaseImpl
import domain.alert.ResultCallback
import repository.AlertRepository
import app.alerts3.AlertClickEventTracking
import app.alerts3.AlertsScreenActions
import app.alerts3.AlertsView
import app.alerts3.RecommendedJobsSource
import app.scope2.ScopeManager
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Bindings are declared in init, so they exist as soon as the module is constructed and can be
 * installed into a scope.
 */
internal class SCAlertsFeatureModule : Module() {
    init {
        bind<AlertRepository>().toClass<SCAlertRepositoryImpl>()
        bind<AlertsView>().toClass<SettingsEventTrackingRepositoryImpl>()
        bind<AlertsScreenActions>().toClass<AlertPageViewTrackingImpl>()
        bind<AlertClickEventTracking>().toClass<AlertClickEventTrackingImpl>()
        bind<ResultCallback>().toClass<GetAlertSettingsAvailableUseCaseImpl>()
        // The connector is not built by constructor injection: a factory is fetched from the
        // application-level scope and asked to create it, so its construction follows that
        // factory's rules.
        bind<SCAlertServiceConnector>().toProviderInstance {
            ScopeManager.getApplicationInstance(SCAlertServiceConnectorFactory::class.java).createConnector()
        }
        bind<RecommendedJobsSource>().toClass<AlertListRepositoryImpl>()
    }
}
