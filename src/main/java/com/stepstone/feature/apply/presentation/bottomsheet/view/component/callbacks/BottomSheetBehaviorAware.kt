package com.stepstone.feature.apply.presentation.bottomsheet.view.component.callbacks

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * For a controller that needs the sheet's behaviour only after it has been created.
 */
interface BottomSheetBehaviorAware {

    /**
     * Attach bottom sheet behaviour to interface.
     * @param behaviour the bottom sheet behaviour.
     */
    fun attachBehavior(behaviour: BottomSheetBehavior<out View>)
}
