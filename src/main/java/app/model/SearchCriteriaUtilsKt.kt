/*
 * Extension helpers that turn a model's location or sector criteria into one string, by default
 * each filter's name joined by a bare comma; callers may override the separator and the transform.
 */
package app.model

import com.stepstone.base.db.model.SearchFilter

/**
 * With the defaults this matches buildQueryText's location branch, but with no locations it
 * returns "" instead of falling back to where.
 */
fun SCSearchCriteriaModel.joinLocationNames(
    defaultSeparator: String = ",",
    defaultTransform: (SearchFilter) -> (CharSequence) = { it.toFilterItemDto().name }
) =
    locationCriteria.joinToString(separator = defaultSeparator, transform = defaultTransform)

fun SCSearchCriteriaModel.joinSectorNames(
    defaultSeparator: String = ",",
    defaultTransform: (SearchFilter) -> (CharSequence) = { it.toFilterItemDto().name }
) =
    sectorCriteria.joinToString(separator = defaultSeparator, transform = defaultTransform)
