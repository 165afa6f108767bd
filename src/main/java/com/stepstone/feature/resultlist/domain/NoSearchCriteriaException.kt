package com.stepstone.feature.resultlist.domain

/**
 * Thrown when a search is attempted without any search criteria.
 */
private class NoSearchCriteriaException : Exception("No Search Criteria provided")
