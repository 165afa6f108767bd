/*
 * Provides the push alert list as a Single. It reads every alert through SCDatabaseHelper's
 * alertDao and maps each one with AlertListMapper.
 */
package com.stepstone.feature.alerts.data.repository

import app.alerts2.PushAlertListModel
import app.alerts3.RecommendedJobsSource
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.feature.alerts.data.mapper.AlertListMapper
import javax.inject.Singleton
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class AlertListRepositoryImpl(
    private val databaseHelper: SCDatabaseHelper,
    private val alertListMapper: AlertListMapper
) : RecommendedJobsSource {

    /**
     * fromCallable runs loadAlerts on each subscription, on the subscriber's scheduler. An
     * exception from the query or the mapper arrives as onError.
     */
    override fun getRecommendedJobs(): Single<List<PushAlertListModel>> = Single
        .fromCallable { loadAlerts() }

    /**
     * The list keeps the DAO's creation order. An empty table gives an empty list.
     */
    private fun loadAlerts(): List<PushAlertListModel> = databaseHelper.alertDao.findAllOrderedByCreation()
        .map { alertListMapper.mapAlert(it) }
}
