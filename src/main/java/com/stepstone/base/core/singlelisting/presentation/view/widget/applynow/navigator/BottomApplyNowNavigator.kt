/*
 * Starts the two screens reached from the bottom apply component: the login flow and the apply
 * flow. Both are launched through the listing screen's startActivityForResult with the apply
 * type's code as the request code, so the result reaches that screen keyed by apply type. The
 * apply path builds shared-element pairs from the component view, its button layout and, when
 * found, the window's navigation bar background, and passes them as scene-transition options.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator

import android.app.Activity
import android.app.ActivityOptions
import android.util.Pair
import android.view.View
import app.resources10.StringResources as StringIds
import app.resources4.ViewIds
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent
import presentation.ListingScreen
import navigation.ApplyNowActivityNavigator
import navigation.LoginScreenIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class BottomApplyNowNavigator(private val loginScreenIntentFactory: LoginScreenIntentFactory,
                              private val applyNowIntentFactory: ApplyNowActivityNavigator) {

    /**
     * The login intent is always built with the bottom-sheet social-buttons entry point; the apply
     * details supply only the request code.
     */
    fun openLoginScreen(listingContainer: ListingScreen, applyTypeDetails: SCApplyTypeDetails) {
        val loginIntent = loginScreenIntentFactory.createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.ApplyBottomSheet)
        listingContainer.startActivityForResult(loginIntent, applyTypeDetails.typeCode)
    }

    fun openApplyWithTransition(activity: Activity,
                                listingContainer: ListingScreen,
                                view: BottomApplyNowComponent,
                                applyTypeDetails: SCApplyTypeDetails,
                                useTransition: Boolean) {
        // Each pair ties a view to a transition name read from string resources, and the opened
        // screen needs views with matching names for the shared elements to animate.
        val applyNowButtonTransition = Pair.create<View, String>(view.findViewById(ViewIds.sc_component_bottom_apply_now_button_layout),
                activity.getString(StringIds.sc_transition_bottom_sheet_button))
        val componentTransition = Pair.create<View, String>(view,
                activity.getString(StringIds.sc_transition_bottom_sheet))

        // May be null, in which case only the two component pairs are used.
        val pair = activity.findViewById<View>(android.R.id.navigationBarBackground)

        // The navigation bar takes part in the transition only when it is present
        val pairs = pair?.let {
            // This is the platform's transition name for the navigation bar background.
            return@let arrayOf(applyNowButtonTransition, componentTransition, Pair.create<View, String>(pair, "android:navigation:background"))
        } ?: arrayOf(applyNowButtonTransition, componentTransition)

        // The transition bundle is attached whatever useTransition is; the flag is only passed to
        // the intent factory.
        val intent = applyNowIntentFactory.createApplyIntent(activity, applyTypeDetails, useTransition)
        listingContainer.startActivityForResult(intent, applyTypeDetails.typeCode, ActivityOptions.makeSceneTransitionAnimation(activity,
                *pairs).toBundle())
    }

}
