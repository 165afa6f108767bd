/*
 * Chooses which preparing screen the apply flow shows and publishes it as a one-shot state.
 * updateState checks its cases in a fixed order: screening, then web, then native as the fallback.
 * Whether screening applies depends on a feature flag, the apply-type subtype and the availability
 * flag passed in.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.lifecycle.ViewModel
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import app.lifecycle2.SingleLiveEvent
import toothpick.InjectConstructor

@InjectConstructor
class ApplyPreparingStateViewModel(
        private val featureResolver: FeatureFlags
) : ViewModel() {

    val state = SingleLiveEvent<PreparingState>()

    /**
     * All three must hold: the SCREENING_QUESTIONS flag is on, the details are native, and
     * screeningQuestionsAvailable is not true. Both null and false pass the last check. For
     * example, native details with null give true, and native details with true give false.
     */
    private fun isScreeningRequired(applyTypeDetails: SCApplyTypeDetails, screeningQuestionsAvailable: Boolean?) =
            featureResolver.isFeatureEnabled(FeatureFlag.SCREENING_QUESTIONS) &&
                    applyTypeDetails is SCNativeApplyTypeDetails &&
                    screeningQuestionsAvailable != true

    fun updateState(applyTypeDetails: SCApplyTypeDetails, screeningQuestionsAvailable: Boolean?) {
        // Screening is tested first. It needs native details, so it never catches a web apply.
        // Native details that fail the screening test, for example because the flag is off, fall
        // through to NativeState.
        when {
            isScreeningRequired(applyTypeDetails, screeningQuestionsAvailable) -> {
                state.value = PreparingState.ScreeningState
            }
            applyTypeDetails is SCWebApplyTypeDetails -> {
                state.value = PreparingState.WebState
            }
            else -> {
                state.value = PreparingState.NativeState
            }
        }
    }

    sealed class PreparingState {
        object ScreeningState : PreparingState()
        object WebState : PreparingState()
        object NativeState : PreparingState()
    }
}
