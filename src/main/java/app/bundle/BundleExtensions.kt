/*
 * Reads the serializable value under key bottomSheetVisualAdjustments and casts it, so a missing
 * or differently typed value throws.
 */
package app.bundle

import android.os.Bundle
import com.stepstone.feature.apply.presentation.bottomsheet.view.BottomSheetVisualAdjustments

fun Bundle.getBottomSheetVisualAdjustments(): BottomSheetVisualAdjustments =
        this.getSerializable("bottomSheetVisualAdjustments") as BottomSheetVisualAdjustments
