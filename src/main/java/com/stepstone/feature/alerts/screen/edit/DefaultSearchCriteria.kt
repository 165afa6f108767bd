/*
 * Shared default search criteria, used until an alert's own criteria load.
 */
package com.stepstone.feature.alerts.screen.edit

import app.model.SCSearchCriteriaModel

internal val DEFAULT_SEARCH_CRITERIA: SCSearchCriteriaModel = SCSearchCriteriaModel.create()
