/*
 * Predicate that accepts only ListRow.Offer rows, rejecting null and every other model.
 */
package com.stepstone.feature.resultlist.presentation

import app.offers.ListRow

object ListItemTypeFilter : (Any?) -> Boolean {
    override fun invoke(model: Any?): Boolean {
        return model is ListRow.Offer
    }
}
