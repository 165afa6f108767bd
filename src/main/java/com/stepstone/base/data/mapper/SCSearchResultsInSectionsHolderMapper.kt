/*
 * Holds a constructor-injected ListingMapper and declares no members.
 */
package com.stepstone.base.data.mapper

import javax.inject.Inject

class SCSearchResultsInSectionsHolderMapper @Inject constructor(
    private val listingMapper: ListingMapper
)
