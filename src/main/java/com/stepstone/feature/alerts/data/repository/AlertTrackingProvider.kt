/*
 * Has Toothpick inject an AlertsScreenActions into its constructor and keeps it as pageTracking.
 */
package com.stepstone.feature.alerts.data.repository

import app.alerts3.AlertsScreenActions
import toothpick.InjectConstructor

@InjectConstructor
class AlertTrackingProvider(private val pageTracking: AlertsScreenActions)
