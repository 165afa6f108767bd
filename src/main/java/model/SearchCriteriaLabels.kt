package model

import app.model.SCSearchCriteriaModel

/**
 * The names of the selected criteria, in the order they were selected, joined by a comma.
 */
fun SCSearchCriteriaModel.buildCriteriaLabel(): String =
    criteria.joinToString(", ") { it.filterItem.title }
