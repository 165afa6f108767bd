/*
 * Lists the states of the apply bottom sheet, each carrying the string resource shown on its apply
 * button. Some entries share a text: NATIVE_ONE_STEP and SCREENING_QUESTIONS use
 * apply_send_application_button, and INTERNAL and ATSI use listing_apply_now, so the text alone
 * does not tell the state.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import androidx.annotation.StringRes
import app.resources10.StringResources

enum class ApplyScreenType {
    NATIVE_ONE_STEP {
        @StringRes
        override val bottomSheetApplyButtonText = StringResources.apply_send_application_button
    },
    NATIVE_MULTI_STEP {
        @StringRes
        override val bottomSheetApplyButtonText = StringResources.generic_next
    },
    INTERNAL {
        @StringRes
        override val bottomSheetApplyButtonText = StringResources.listing_apply_now
    },
    EXTERNAL {
        @StringRes
        override val bottomSheetApplyButtonText = StringResources.generic_mark_as_applied
    },
    ATSI {
        @StringRes
        override val bottomSheetApplyButtonText = StringResources.listing_apply_now
    },
    SCREENING_QUESTIONS {
        @StringRes
        override val bottomSheetApplyButtonText = StringResources.apply_send_application_button
    },
    ERROR {
        @StringRes
        override val bottomSheetApplyButtonText = StringResources.error_retry
    },
    LOADING {
        @StringRes
        override val bottomSheetApplyButtonText = StringResources.apply_general_loading_button
    };

    /**
     * The annotation sits on the getter so lint checks that callers treat the Int as a string
     * resource id.
     */
    @get:StringRes
    abstract val bottomSheetApplyButtonText: Int
}
