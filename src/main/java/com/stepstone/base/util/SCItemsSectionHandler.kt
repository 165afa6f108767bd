/*
 * Reports whether a search counts as a section search, which is true for a JobAlert and also when
 * the search is null.
 */
package com.stepstone.base.util

import com.stepstone.base.db.model.JobAlert
import com.stepstone.base.db.model.SCAbstractSearch
import javax.inject.Singleton

@Singleton
class SCItemsSectionHandler {

    fun isSectionSearch(abstractSearch: SCAbstractSearch?) = abstractSearch?.let {
        abstractSearch is JobAlert
    } ?: true
}
