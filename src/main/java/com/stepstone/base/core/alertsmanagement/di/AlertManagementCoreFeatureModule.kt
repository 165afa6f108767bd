/*
 * Toothpick module that wires the alert-management interfaces to their concrete implementations.
 * Each bind call maps one interface or base type to one class, so anything injected through a
 * scope that installs this module gets that class whenever it asks for the interface. The module
 * holds no state and runs all of its wiring once, in its initializer, when it is constructed. The
 * pairs are fixed here, so changing which class serves an interface means editing the matching
 * bind line. Binding the same interface twice in this block would leave two competing entries.
 */
package com.stepstone.base.core.alertsmanagement.di

import app.alerts3.AlertsInteractor
import app.alerts3.AlertsListener
import app.alerts3.AlertsRepository
import app.sync.schedule.CleanupJob
import app.sync.schedule.SyncJob
import com.stepstone.feature.alerts.data.AlertEventTrackingImpl
import com.stepstone.feature.alerts.data.EmailAlertRepositoryImpl
import com.stepstone.feature.alerts.data.WorkManagerRepositoryImpl
import com.stepstone.feature.alerts.domain.interactor.CreateAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.DeleteEmailAlertUseCaseImpl
import com.stepstone.feature.alerts.domain.interactor.DeletePushAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.GetEmailAlertListUseCaseImpl
import com.stepstone.feature.alerts.domain.interactor.UpdateAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.email.NotifyEmailAlertUpdatedUseCaseImpl
import com.stepstone.feature.alerts.domain.interactor.push.NotifyPushAlertUpdatedUseCaseImpl
import listener.AlertCreatedResultListener
import com.stepstone.feature.alerts.presentation.AlertCreatedResultListenerImpl
import domain.alert.AlertCallback
import domain.alert.AlertModelListener
import domain.alert.AlertsCallback
import domain.alert.EmailListener
import domain.alert.WhereListener
import toothpick.config.Module

class AlertManagementCoreFeatureModule: Module() {
    /**
     * Bindings must exist before any injection in the scope resolves these types, so they are
     * registered while the module is being constructed rather than later.
     */
    init {

        bind(WhereListener::class.java)
            .to(DeletePushAlertUseCase::class.java)

        bind(AlertCallback::class.java)
            .to(CreateAlertUseCase::class.java)

        bind(AlertModelListener::class.java)
            .to(UpdateAlertUseCase::class.java)

        bind(AlertsInteractor::class.java)
            .to(WorkManagerRepositoryImpl::class.java)

        bind(AlertsRepository::class.java)
            .to(EmailAlertRepositoryImpl::class.java)

        bind(AlertCreatedResultListener::class.java)
            .to(AlertCreatedResultListenerImpl::class.java)

        // The scheduling job types are served by the notify-updated use cases, so code injecting
        // CleanupJob or SyncJob receives these classes.
        bind(CleanupJob::class.java)
            .to(NotifyPushAlertUpdatedUseCaseImpl::class.java)

        bind(SyncJob::class.java)
            .to(NotifyEmailAlertUpdatedUseCaseImpl::class.java)

        bind(AlertsCallback::class.java)
            .to(GetEmailAlertListUseCaseImpl::class.java)

        bind(EmailListener::class.java)
            .to(DeleteEmailAlertUseCaseImpl::class.java)

        bind(AlertsListener::class.java)
            .to(AlertEventTrackingImpl::class.java)
    }
}
