package app.screening.navigation

import app.model.SearchCriteriaModel

/**
 * The screening flow implements this to hold the current question and switch steps.
 */
interface ScreeningNavigator {
    var question: SearchCriteriaModel
    fun showStep(step: Int)
}
