/*
 * Builds the animators for the apply bottom sheet, a new one on every call, each given the same
 * button config and resources repository. Most also receive the one ButtonAnimationController held
 * here, plus ButtonPropertiesApplier and ButtonTransitionAnimator to set and animate the apply
 * button. Callers pick a factory method for the screen state and pass the apply type details and,
 * where asked, an ApplyScreenType, whose entries each carry a button text resource.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import toothpick.InjectConstructor
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyStatus as ApplyWebViewAnimator

@InjectConstructor
class ApplyFormsAnimatorProvider(
        private val applyButtonConfig: ApplyButtonConfig,
        private val resourcesRepository: SCResourcesRepository
) {

    /**
     * Created once per provider, so every animator from createErrorAnimator,
     * createMultiStepAnimator, createScreeningAnimator and createFormsAnimator shares this
     * instance; createLoadingAnimator and createButtonAnimator do not get it.
     */
    private val buttonAnimationController = ButtonAnimationController(
            ButtonPropertiesApplier,
            ButtonTransitionAnimator
    )

    /**
     * Builds an ApplyFormsAnimator with only the applier, without the controller or the transition
     * animator.
     */
    fun createLoadingAnimator(applyTypeDetails: SCApplyTypeDetails): ApplyFormsAnimator =
            ApplyFormsAnimator(
                    applyButtonConfig,
                    resourcesRepository,
                    applyTypeDetails,
                    ButtonPropertiesApplier
            )

    fun createErrorAnimator(applyTypeDetails: SCApplyTypeDetails): ApplyScreeningQuestionsAnimator =
            ApplyScreeningQuestionsAnimator(
                    applyButtonConfig,
                    resourcesRepository,
                    buttonAnimationController,
                    applyTypeDetails
            )

    /**
     * Returns an ApplyLoadingAnimator; the return type is inferred from the constructor call.
     */
    fun createMultiStepAnimator(
            applyTypeDetails: SCApplyTypeDetails,
            applyScreenType: ApplyScreenType
    ) = ApplyLoadingAnimator(
            applyButtonConfig,
            resourcesRepository,
            buttonAnimationController,
            applyTypeDetails,
            applyScreenType,
            ButtonPropertiesApplier,
            ButtonTransitionAnimator
    )

    /**
     * Returns an ApplyNativeAnimator built from the same arguments as the multi-step one.
     */
    fun createScreeningAnimator(
            applyTypeDetails: SCApplyTypeDetails,
            applyScreenType: ApplyScreenType
    ) = ApplyNativeAnimator(
            applyButtonConfig,
            resourcesRepository,
            buttonAnimationController,
            applyTypeDetails,
            applyScreenType,
            ButtonPropertiesApplier,
            ButtonTransitionAnimator
    )

    fun createAtsiTransitionHelper(): AtsiTransitionHelper =
            AtsiTransitionHelper(ButtonPropertiesApplier)

    fun createFormsAnimator(
            applyTypeDetails: SCApplyTypeDetails,
            applyScreenType: ApplyScreenType
    ) = ApplyFormsAnimationController(
            applyButtonConfig,
            resourcesRepository,
            buttonAnimationController,
            applyTypeDetails,
            applyScreenType,
            ButtonPropertiesApplier,
            ButtonTransitionAnimator
    )

    /**
     * ApplyWebViewAnimator is the import alias for ApplyStatus in this package, so this builds an
     * ApplyStatus without the shared controller.
     */
    fun createButtonAnimator(applyTypeDetails: SCApplyTypeDetails, applyScreenType: ApplyScreenType): ApplyWebViewAnimator =
            ApplyWebViewAnimator(applyButtonConfig, resourcesRepository, applyTypeDetails, applyScreenType, ButtonPropertiesApplier, ButtonTransitionAnimator)
}
