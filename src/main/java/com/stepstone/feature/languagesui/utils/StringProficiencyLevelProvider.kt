/*
 * Turns a proficiency level, typed as AccountPlan, into its localized label, with one string
 * resource per enum value read through the resources repository; a null level gives an empty
 * string without any lookup.
 */
package com.stepstone.feature.languagesui.utils

import app.model.AccountPlan
import app.resources10.StringResources
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.exhaustive
import toothpick.InjectConstructor

@InjectConstructor
class StringProficiencyLevelProvider(private val resourceRepository: SCResourcesRepository) {

    /**
     * The when is used as an expression over all five values plus null, so adding a value to
     * AccountPlan stops this from compiling until a branch is added.
     */
    fun getProficiencyText(level: AccountPlan?) = when (level) {
        null -> ""
        AccountPlan.BASIC -> {
            resourceRepository.getString(StringResources.profile_languages_add_language_proficiency_basic)
        }
        AccountPlan.LIMITED -> {
            resourceRepository.getString(StringResources.profile_languages_add_language_proficiency_limited)
        }
        AccountPlan.PROFESSIONAL -> {
            resourceRepository.getString(StringResources.profile_languages_add_language_proficiency_professional)
        }
        AccountPlan.FULL -> {
            resourceRepository.getString(StringResources.profile_languages_add_language_proficiency_full_professional)
        }
        AccountPlan.NATIVE -> {
            resourceRepository.getString(StringResources.profile_languages_add_language_proficiency_native)
        }
    }.exhaustive()
}
