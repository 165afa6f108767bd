/*
 * Drives the shared-element transitions of an apply preparing-state fragment: it styles the apply
 * button, resumes postponed enter transitions after the next pre-draw, runs a callback when the
 * window's enter transition ends, and runs another when shared elements are mapped on exit. Button
 * properties are resolved once, in the constructor, from the listing's apply status and type.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import android.transition.Transition
import android.view.View
import android.view.Window
import androidx.core.app.SharedElementCallback
import androidx.core.view.doOnPreDraw
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyPreparingStateFragment
import kotlin.jvm.internal.Ref

class ApplyFormsAnimator(
    applyButtonConfig: ApplyButtonConfig,
    resourcesRepository: SCResourcesRepository,
    private val applyTypeDetails: SCApplyTypeDetails,
    private val buttonPropertiesApplier: ButtonPropertiesApplier
) {
    /**
     * Evaluated eagerly, so later changes to applyTypeDetails do not alter the button, and
     * isEnabled is passed as isApplicationResultKnown.
     */
    private val applyButtonProperties = applyButtonConfig.getApplyButtonPropertiesForType(
        applyStatus = applyTypeDetails.listing.applyStatus,
        applyType = applyTypeDetails.listing.applyType,
        defaultText = resourcesRepository.getString(applyButtonConfig.getApplyButtonTextRes()),
        isApplicationResultKnown = applyTypeDetails.isEnabled
    )

    fun prepareEnterTransition(
        fragment: ApplyPreparingStateFragment,
        executeOnEnd: () -> Unit
    ) {
        // With no attached activity nothing is prepared and executeOnEnd never runs.
        val window = fragment.activity?.window ?: return

        // Lets the listener remove itself from the transition once it has ended.
        val listenerRef = Ref.ObjectRef<SharedElementEnterListener>()
        // If the window has no shared-element enter transition, no listener is added and
        // executeOnEnd never runs, though the postponed transition is still started.
        val listener = window.sharedElementEnterTransition?.let { transition ->
            SharedElementEnterListener(executeOnEnd, window, listenerRef).also(transition::addListener)
        }
        // Assigned after construction because the listener needs a reference to itself in order to
        // remove itself in onTransitionEnd.
        listenerRef.element = listener

        window.sharedElementReturnTransition = null
        // Waits for the decor view's next pre-draw so shared elements are laid out before the
        // activity's postponed transition starts.
        window.decorView.doOnPreDraw {
            fragment.requireActivity().startPostponedEnterTransition()
        }
    }

    fun bindApplyButton(fragment: ApplyPreparingStateFragment) {
        val applyButton = fragment.requireView().findViewById<MaterialButton>(ViewIds.applyButton)
        buttonPropertiesApplier.applyProperties(applyButton, applyButtonProperties)

        // The same view is looked up again, and the fragment's postponed transition resumes once
        // the styled button is about to draw.
        fragment.requireView().findViewById<View>(ViewIds.applyButton).doOnPreDraw {
            fragment.startPostponedEnterTransition()
        }
    }

    fun setExitSharedElementCallback(
        fragment: ApplyPreparingStateFragment,
        executeOnReturn: () -> Unit
    ) {
        fragment.setExitSharedElementCallback(SharedElementExitCallback(executeOnReturn))
    }

    private class SharedElementEnterListener(
        private val executeOnEnd: () -> Unit,
        private val window: Window,
        private val listenerRef: Ref.ObjectRef<SharedElementEnterListener>
    ) : Transition.TransitionListener {

        override fun onTransitionEnd(transition: Transition) {
            executeOnEnd()
            // Removal looks up the window's current enter transition, which could differ from the
            // transition that fired.
            window.sharedElementEnterTransition?.removeListener(listenerRef.element)
        }

        override fun onTransitionResume(transition: Transition) {}

        override fun onTransitionPause(transition: Transition) {}

        override fun onTransitionCancel(transition: Transition) {}

        override fun onTransitionStart(transition: Transition) {}
    }

    private class SharedElementExitCallback(
        private val executeOnReturn: () -> Unit
    ) : SharedElementCallback() {

        /**
         * Runs on every mapping pass and leaves names and sharedElements unchanged.
         */
        override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
            executeOnReturn()
        }
    }
}
