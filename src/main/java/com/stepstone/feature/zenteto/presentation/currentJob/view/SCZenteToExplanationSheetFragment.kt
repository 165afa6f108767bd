/*
 * Shows an explanation as a bottom sheet that the user can close only with its continue button.
 * The layout is inflated through the core theme. Each time the sheet starts, it is expanded fully,
 * and on non-phone devices its width is capped at the content maximum.
 */
package com.stepstone.feature.zenteto.presentation.currentJob.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import repository.ApplyNowConfigProvider
import resources.DimenIds as DimensIds
import app.resources10.LayoutIds
import app.resources5.ResourceIds
import resources.StyleResources as StyleIds
import scope.getApplicationInstance
import android.view.ContextThemeWrapper as ThemeContextWrapper

class SCZenteToExplanationSheetFragment : BottomSheetDialogFragment() {
    private val configLazy: ApplyNowConfigProvider by lazy {
        getApplicationInstance(ApplyNowConfigProvider::class.java)
    }

    private val config: ApplyNowConfigProvider
        get() = configLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Wrapping the context makes the layout resolve attributes from the core theme, whatever
        // theme the host uses.
        val contextThemeWrapper = ThemeContextWrapper(requireContext(), StyleIds.Theme_StepstoneCore)
        val themeAwareInflater = inflater.cloneInContext(contextThemeWrapper)
        return themeAwareInflater.inflate(
            LayoutIds.sc_fragment_salary_planner_explanation_sheet,
            container,
            false,
        )
    }

    override fun onStart() {
        // The dialog window and sheet container exist by onStart, so width and expansion are
        // applied here.
        super.onStart()
        setDialogWidth()
        expandBottomSheet()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?, ) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not dismiss the sheet.
        isCancelable = false
        requireView().findViewById<MaterialButton>(ResourceIds.continueButton).setOnClickListener {
            dismiss()
        }
    }

    private fun setDialogWidth() {
        // Phones keep the dialog's default width.
        if (config.isPhone) return
        val maxContentWidth = resources.getDimensionPixelSize(DimensIds.sc_content_max_width)
        // Width is fixed to the content maximum while the height still fills the window.
        dialog?.window?.setLayout(maxContentWidth, WindowManager.LayoutParams.MATCH_PARENT)
    }

    private fun expandBottomSheet() {
        // The parent of the inflated view is the sheet container that carries the behavior.
        // Expanding avoids a half-open peek state.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view?.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
