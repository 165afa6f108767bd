package com.stepstone.base.core.autocomplete.presentation.viewmodel

import repository.ConfigRepository
import repository.SearchParamsRepository

import toothpick.InjectConstructor

@InjectConstructor
class RadiusSliderValuesHelper(
		private val configRepository: ConfigRepository,
		private val searchParamsRepository: SearchParamsRepository
) {
	// A radius of -1 in the search params falls back to the configured default
	fun getDefaultRadius(): Int {
		// Example: with a stored radius of 10 the result is 10; with -1 it is the configured
		// default.
		return searchParamsRepository.getSearchParams().searchCriteriaModel.radius.takeUnless { it == -1 }
				?: configRepository.getDefaultSearchRadius()
	}

	// Maps slider positions to radius values
	fun getRadiusOptions(): HashMap<Int, Int> {
		// Keys are the list indices. Example: values [10, 25, 50] give {0=10, 1=25, 2=50}.
		return if (configRepository.isSearchRadiusVisible()) configRepository.getSearchCriteriaRadiusValues().withIndex().associateTo(hashMapOf()) { it.index to it.value }
		else hashMapOf()
	}

	/**
	 * When there are no options the result is -1.0.
	 */
	fun getMaxSliderPosition(): Float  = (getRadiusOptions().size - 1).toFloat()
}
