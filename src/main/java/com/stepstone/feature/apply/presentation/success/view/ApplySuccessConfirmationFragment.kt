/*
 * Shows a confirmation screen after a job application: an animated icon plays, then a message and
 * a close button fade and slide into place. After the view is created, the fragment starts the
 * animation, attaches the presenter and reports whether there are recommendations. On a fresh
 * start only, it asks the presenter to sync the profile. The presenter calls back through the view
 * interface to set the message or to move on to the recommendations, and the button finishes the
 * host activity.
 */
package com.stepstone.feature.apply.presentation.success.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import butterknife.BindDimen
import butterknife.BindView
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.arg
import com.stepstone.base.core.common.extension.argNotNull
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.feature.apply.presentation.success.navigator.ApplySuccessNavigator
import contract.ApplySuccessConfirmationContract as ApplySuccessPresenter
import contract.ApplySuccessView
import app.drawables2.getAnimatedVectorDrawable
import com.stepstone.feature.apply.R
import javax.inject.Inject
import app.model.OfferModel
import app.model.ListingModel
import app.res.DrawableIds
import app.resources10.LayoutIds
import search.tracking.SCSearchAndListingTrackingInfo

class ApplySuccessConfirmationFragment : SCFragment(), ApplySuccessView {

    companion object Factory {
        /**
         * The bundle keys match the ones the property delegates read below. The two nullable
         * values may be stored as null, which is why they are read with arg rather than
         * argNotNull.
         */
        fun newInstance(
            recommendations: ArrayList<OfferModel>,
            listingModel: ListingModel,
            numberOfDocuments: String,
            jobApplicationId: String?,
            searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?
        ): ApplySuccessConfirmationFragment {
            return ApplySuccessConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("recommendations", recommendations)
                    putSerializable("listing", listingModel)
                    putString("numberOfDocuments", numberOfDocuments)
                    putString("jobApplicationId", jobApplicationId)
                    putSerializable("trackingInfo", searchAndListingTrackingInfo)
                }
            }
        }
    }

    @Inject
    lateinit var presenter: ApplySuccessPresenter

    @Inject
    lateinit var navigator: ApplySuccessNavigator

    @Inject
    lateinit var personalizedTextProvider: SCPersonalizedTextProvider

    override fun getLayoutResId(): Int =
        LayoutIds.sc_fragment_apply_now_success_confirmation

    @BindView(R.id.sc_fragment_apply_now_success_icon)
    lateinit var successIcon: ImageView

    @BindView(R.id.sc_fragment_apply_now_success_message)
    lateinit var successMessage: TextView

    @BindView(R.id.sc_fragment_apply_now_success_button)
    lateinit var successButton: Button

    /**
     * This is the vertical offset the message and button start from. The animator set moves them
     * back to 0.
     */
    @BindDimen(R.dimen.sc_apply_now_success_message_translation_y_start)
    @JvmField
    var successMessageTranslationYStart = 0f

    private val recommendations by argNotNull<ArrayList<OfferModel>>("recommendations")
    private val listing by argNotNull<ListingModel>("listing")
    private val numberOfDocuments by argNotNull<String>("numberOfDocuments")
    private val jobApplicationId by arg<String>("jobApplicationId")
    private val trackingInfo by arg<SCSearchAndListingTrackingInfo>("trackingInfo")

    /**
     * The lazy initializer means the context is only needed once the fragment is attached. The
     * result may be null, so every use below goes through a safe call.
     */
    private val animatedIcon by lazy {
        requireContext().getAnimatedVectorDrawable(DrawableIds.sc_login_success_animated_vector)
    }

    /**
     * Binding the handler to the main looper makes the delayed icon start run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun setupTransitions() {
        // The exit fade is set just before navigating, so it applies to the transaction the
        // navigator starts.
        exitTransition = Fade(Fade.MODE_OUT).apply { this.duration = 300 }
        allowEnterTransitionOverlap = false
    }

    private fun hideViewsForAnimation() {
        // With recommendations, the button is removed from the layout, so only the message ends up
        // visible after the fade-in.
        if (hasRecommendations) {
            successButton.visibility = View.GONE
        }
        successMessage.apply {
            alpha = 0f
            translationY = successMessageTranslationYStart
        }
        successButton.apply {
            alpha = 0f
            translationY = successMessageTranslationYStart
        }
    }

    private val hasRecommendations: Boolean
        get() = recommendations.isNotEmpty()

    private fun close() {
        // The result is set before finishing so the calling activity receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    private fun startIconAnimation() {
        hideViewsForAnimation()

        // Message and button fade in once the icon animation has ended
        animatedIcon?.registerAnimationCallback(object :
            Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                // Unregistering makes the fade-in run once, even if the same drawable is started
                // again.
                animatedIcon?.unregisterAnimationCallback(this)
                createAnimatorSet().start()
            }
        })

        // The icon is attached and started 700 ms later. If the drawable is null, no callback was
        // registered, so the message and button stay hidden.
        handler.postDelayed({
            successIcon.setImageDrawable(animatedIcon)
            animatedIcon?.start()
        }, 700)
    }

    private fun createAnimatorSet(): AnimatorSet {
        return AnimatorSet().apply {
            // All four animators run together to alpha 1 and offset 0. They begin 300 ms after the
            // icon ends and take 300 ms, finishing about 600 ms after it.
            playTogether(
                ObjectAnimator.ofFloat(successMessage, View.ALPHA, 1f),
                ObjectAnimator.ofFloat(successMessage, View.TRANSLATION_Y, 0f),
                ObjectAnimator.ofFloat(successButton, View.ALPHA, 1f),
                ObjectAnimator.ofFloat(successButton, View.TRANSLATION_Y, 0f)
            )
            setStartDelay(300)
            duration = 300
        }
    }

    override fun navigateAfterSuccess() {
        setupTransitions()
        navigator.showRecommendations(recommendations, listing.serverId)
    }

    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        super.onPostActivityCreated(savedInstanceState)
        // This runs on every view creation, including after recreation, so the animation replays
        // each time.
        startIconAnimation()
        presenter.attachView(this)
        // This is called on every creation with the current recommendation state, before any sync
        // starts.
        presenter.onSyncFinished(hasRecommendations)
        successButton.setClickAction { close() }

        // A non-null saved state means the fragment is being recreated, so the profile sync is
        // skipped.
        if (savedInstanceState == null) {
            presenter.syncProfile()
        }
    }

    override fun onOrientationChanged() {
        presenter.trackListingClick(listing, numberOfDocuments, jobApplicationId, trackingInfo)
        presenter.trackImpressions(listing)
    }

    override fun showMessage(message: String) {
        successMessage.text = message
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching after super ensures the presenter no longer refers to a view whose bound
        // widgets are going away.
        presenter.detachView()
    }
}
