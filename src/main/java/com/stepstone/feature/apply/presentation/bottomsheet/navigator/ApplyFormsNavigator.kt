/*
 * Moves between destinations of the apply navigation graph hosted in the activity. Each method
 * passes the apply type details and the sheet's visual adjustments in a Bundle under fixed string
 * keys, which the receiving destinations must read by the same names. Most methods also pass
 * shared-element extras that pair the bottom sheet and its button layout with named transitions,
 * so the sheet animates across screens. navigateToApply differs: it resets the whole graph instead
 * of moving within it.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.resources11.NavigationIds
import app.resources10.StringResources
import app.res.ViewIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.feature.apply.presentation.bottomsheet.view.BottomSheetVisualAdjustments
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import toothpick.InjectConstructor

@InjectConstructor
class ApplyFormsNavigator(private val activity: SCActivity) {

    /**
     * Looked up on first use, not at construction, so the nav host fragment must be in the
     * activity's view hierarchy by the first navigation call; the same controller is then reused
     * for the lifetime of this object.
     */
    private val navController: NavController by lazy {
        activity.findNavController(ViewIds.applyNavHostFragment)
    }

    /**
     * Takes nullable adjustments and sends no shared-element extras; a null adjustments value is
     * stored as null under its key.
     */
    fun navigateToPreparingStateAndClose(applyTypeDetails: SCApplyTypeDetails, bottomSheetVisualAdjustments: BottomSheetVisualAdjustments?) {
        val bundle = Bundle()
        bundle.putParcelable("applyTypeDetails", applyTypeDetails)
        bundle.putSerializable("bottomSheetVisualAdjustments", bottomSheetVisualAdjustments)
        bundle.putSerializable("closeWhenSwipingDown", true)

        navController.navigate(ViewIds.toPreparingStateAndClose, bundle)
    }

    fun navigateToLoadingFromError(applyTypeDetails: SCApplyTypeDetails, bottomSheetVisualAdjustments: BottomSheetVisualAdjustments) {
        // Pairs the sheet view and the apply button layout with their transition names. Both views
        // are looked up in the activity on every call, so they must be on screen when navigating;
        // the other methods build the same pairs.
        val extras = FragmentNavigatorExtras(
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet),
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        )

        val bundle = Bundle()
        bundle.putParcelable("applyTypeDetails", applyTypeDetails)
        bundle.putSerializable("bottomSheetVisualAdjustments", bottomSheetVisualAdjustments)

        // The null NavOptions leaves the action's own options from the graph in effect.
        navController.navigate(ViewIds.errorToLoadingTransition, bundle, null, extras)
    }

    /**
     * Also carries the external redirect URL, stored as a Serializable String under redirectUrl.
     */
    fun navigateToAts(applyTypeDetails: SCApplyTypeDetails, url: String, jobApplicationId: String?, bottomSheetVisualAdjustments: BottomSheetVisualAdjustments) {
        val extras = FragmentNavigatorExtras(
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet),
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        )

        val bundle = Bundle()
        bundle.putParcelable("applyTypeDetails", applyTypeDetails)
        bundle.putSerializable("redirectUrl", url)
        // A null jobApplicationId is stored as a null String under its key, not omitted.
        bundle.putString("jobApplicationId", jobApplicationId)
        bundle.putSerializable("bottomSheetVisualAdjustments", bottomSheetVisualAdjustments)

        navController.navigate(ViewIds.nativeToATSiTransition, bundle, null, extras)
    }

    fun navigateToQuestions(applyTypeDetails: SCApplyTypeDetails, questions: List<QuestionModel>, bottomSheetVisualAdjustments: BottomSheetVisualAdjustments) {
        val extras = FragmentNavigatorExtras(
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet),
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        )

        val bundle = Bundle()
        bundle.putParcelable("applyTypeDetails", applyTypeDetails)
        // The list is copied into an array because Bundle stores Parcelable arrays, not lists, so
        // QuestionModel must be Parcelable.
        bundle.putParcelableArray("questions", questions.toTypedArray())
        bundle.putSerializable("bottomSheetVisualAdjustments", bottomSheetVisualAdjustments)
        // Captures the sheet's current pixel height for the questions screen; this is 0 if the
        // sheet has not been laid out yet.
        bundle.putInt("bottomsheetheight", activity.findViewById<View>(ViewIds.applyBottomSheetView).height)

        navController.navigate(ViewIds.nativeToQuestionsTransition, bundle, null, extras)
    }

    /**
     * Replaces the graph instead of navigating within it. The back stack restarts at
     * navigation_apply's start destination, which receives this bundle as its arguments, and no
     * transition extras are used.
     */
    fun navigateToApply(applyTypeDetails: SCApplyTypeDetails, screeningQuestionsAvailable: Boolean?, bottomSheetVisualAdjustments: BottomSheetVisualAdjustments) {
        val bundle = Bundle()
        bundle.putParcelable("applyTypeDetails", applyTypeDetails)
        bundle.putSerializable("bottomSheetVisualAdjustments", bottomSheetVisualAdjustments)
        // When null, the key is left out, so the start destination falls back to its own default.
        screeningQuestionsAvailable?.let { bundle.putBoolean("screeningQuestionsAvailable", it) }

        navController.setGraph(NavigationIds.navigation_apply, bundle)
    }

    fun navigateToEmbedded(applyTypeDetails: SCApplyTypeDetails, bottomSheetVisualAdjustments: BottomSheetVisualAdjustments) {
        val extras = FragmentNavigatorExtras(
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet),
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        )

        val bundle = Bundle()
        bundle.putParcelable("applyTypeDetails", applyTypeDetails)
        bundle.putSerializable("bottomSheetVisualAdjustments", bottomSheetVisualAdjustments)

        navController.navigate(ViewIds.preparingToEmbeddedTransition, bundle, null, extras)
    }

    fun navigateToError(applyTypeDetails: SCApplyTypeDetails, bottomSheetVisualAdjustments: BottomSheetVisualAdjustments) {
        val extras = FragmentNavigatorExtras(
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet),
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        )

        val bundle = Bundle()
        bundle.putParcelable("applyTypeDetails", applyTypeDetails)
        bundle.putSerializable("bottomSheetVisualAdjustments", bottomSheetVisualAdjustments)

        navController.navigate(ViewIds.loadingToErrorTransition, bundle, null, extras)
    }

    fun navigateToLoading(applyTypeDetails: SCApplyTypeDetails, bottomSheetVisualAdjustments: BottomSheetVisualAdjustments) {
        val extras = FragmentNavigatorExtras(
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet),
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        )

        val bundle = Bundle()
        bundle.putParcelable("applyTypeDetails", applyTypeDetails)
        bundle.putSerializable("bottomSheetVisualAdjustments", bottomSheetVisualAdjustments)

        navController.navigate(ViewIds.preparingToLoadingTransition, bundle, null, extras)
    }

    /**
     * Generic form: the caller picks the destination or action id, and screeningQuestionsAvailable
     * is always stored here, unlike navigateToApply where a null leaves it out.
     */
    fun navigateToDestination(applyTypeDetails: SCApplyTypeDetails, screeningQuestionsAvailable: Boolean, bottomSheetVisualAdjustments: BottomSheetVisualAdjustments, destinationId: Int) {
        val extras = FragmentNavigatorExtras(
            activity.findViewById<View>(ViewIds.applyBottomSheetView) to activity.getString(StringResources.sc_transition_bottom_sheet),
            activity.findViewById<View>(ViewIds.applyButtonLayout) to activity.getString(StringResources.sc_transition_bottom_sheet_button)
        )

        val bundle = Bundle()
        bundle.putParcelable("applyTypeDetails", applyTypeDetails)
        bundle.putSerializable("bottomSheetVisualAdjustments", bottomSheetVisualAdjustments)
        bundle.putBoolean("screeningQuestionsAvailable", screeningQuestionsAvailable)

        navController.navigate(destinationId, bundle, null, extras)
    }
}
