/*
 * Pairs a layout resource with a view id for each of the two additional-info variants, a plain
 * component and an applied one; being sealed, the type has only these two objects as cases.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy.additionalinfo

import app.resources10.LayoutIds
import app.resources4.ViewIds

sealed class AdditionalInfoType(val additionalInfoLayoutResId: Int, val additionalInfoId: Int) {

    object ComponentAdditionalInfo : AdditionalInfoType(
        LayoutIds.component_additional_info,
        ViewIds.sc_offer_additional_info_component
    )

    object AppliedAdditionalInfo : AdditionalInfoType(
        LayoutIds.sc_component_applied_additional_info,
        ViewIds.sc_offer_applied_additional_info_component
    )

}
