/*
 * Navigator contract exposing a mutable SCSearchCriteriaModel and a method that shows a step by
 * its index.
 */
package app.screening.navigation

import app.model.SCSearchCriteriaModel

interface ScreeningNavigator {
    var question: SCSearchCriteriaModel
    fun showStep(step: Int)
}
