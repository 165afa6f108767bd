/*
 * Exception subclass that carries a fixed message and no other state.
 */
package com.stepstone.feature.resultlist.domain

internal class NoSearchCriteriaException : Exception("No Search Criteria provided")
