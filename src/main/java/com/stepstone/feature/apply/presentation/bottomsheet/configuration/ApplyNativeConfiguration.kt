/*
 * Exposes the apply bottom sheet's feature switches as read-only Boolean properties, each
 * recomputed from the injected FeatureFlags on every read, so nothing is cached and a changed flag
 * is seen on the next access.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.configuration

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class ApplyNativeConfiguration(private val featureResolver: FeatureFlags) {
    /**
     * True when either the file-manager or the profile CV flag is on; false only when both are
     * off.
     */
    val shouldManageCv: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER) || featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_PROFILE)

    val isOptionalCoverLetter: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.OPTIONAL_COVER_LETTER)
    val isPersonalInfoEditable: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.PERSONAL_INFO_EDITABLE)
    val isCoverLetterEnabled: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.COVER_LETTER)
    val shouldManageOtherDocs: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER)
    val isRegistrationQuestionnaireShown: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.SHOW_REGISTRATION_QUESTIONNAIRE)
}
