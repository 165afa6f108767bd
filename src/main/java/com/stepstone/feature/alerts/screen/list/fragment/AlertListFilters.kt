/*
 * Returns a copy of an alert list with every item whose id matches removed.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import app.alert.AlertItem

private fun List<AlertItem>.removeById(id: String): List<AlertItem> =
    toMutableList().apply { removeAll { it.id == id } }
