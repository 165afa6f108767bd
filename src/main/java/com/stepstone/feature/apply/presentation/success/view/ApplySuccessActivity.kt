/*
 * Shows the confirmation screen after a job application is sent. IntentFactory writes the listing,
 * document count, application id and tracking info as extras, and the activity reads them back
 * through delegates that use the same keys. onCreate attaches the presenter and then hands these
 * values, plus the presenter's recommendations, to a confirmation fragment. Leaving the screen, by
 * back or close, returns RESULT_OK to the caller.
 */
package com.stepstone.feature.apply.presentation.success.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.extra
import com.stepstone.base.core.common.extension.extraNotNull
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.presentation.success.presenter.ApplySuccessPresenter
import app.model.OfferModel
import app.model.ListingModel
import mvp.ApplySuccessView
import search.tracking.SCSearchAndListingTrackingInfo
import javax.inject.Inject

class ApplySuccessActivity : SCActivity(), ApplySuccessView {

    @Inject
    lateinit var presenter: ApplySuccessPresenter
    /**
     * These keys must match the ones IntentFactory.createIntent writes; only jobApplicationId and
     * trackingInfo are declared nullable.
     */
    private val listing: ListingModel by extraNotNull("listing")
    private val jobApplicationId: String? by extra("jobApplication")
    private val numberOfDocuments: String by extraNotNull("numberOfDocuments")
    /**
     * Read from the presenter on every access rather than cached in the activity.
     */
    private val items: ArrayList<OfferModel>
        get() = presenter.getRecommendations()
    private val trackingInfo: SCSearchAndListingTrackingInfo? by extra("trackingInfo")
    /**
     * Re-evaluated on each of the three reads in configureActionBar, so the up button appears only
     * when recommendations exist.
     */
    private val isHomeEnabled: Boolean
        get() = presenter.hasRecommendations()

    private fun close() {
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_apply_now_success)
        // Attaching first means the view is set before items asks the presenter for
        // recommendations below.
        presenter.attachView(this)
        // On recreation the fragment manager restores the fragment already shown, so adding it
        // again here is skipped.
        if (savedInstanceState == null) {
            showFragment(
                ApplySuccessConfirmationFragment.newInstance(
                    items,
                    listing,
                    numberOfDocuments,
                    jobApplicationId,
                    trackingInfo
                ),
                R.id.sc_activity_apply_now_success_container
            )
        }
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        with(actionBar) {
            setDisplayHomeAsUpEnabled(isHomeEnabled)
            setDisplayShowHomeEnabled(isHomeEnabled)
            setHomeButtonEnabled(isHomeEnabled)
            setTitle(R.string.apply_success_title)
        }
    }

    /**
     * Back is routed through close, so the caller receives RESULT_OK instead of the default
     * cancelled result.
     */
    override fun onBackPressed() {
        close()
    }

    object IntentFactory {

        @JvmStatic
        fun createIntent(
            context: Context,
            listingModel: ListingModel,
            numberOfDocuments: String,
            jobApplicationId: String?,
            searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?
        ): Intent = Intent(context, ApplySuccessActivity::class.java).apply {
            putExtra("listing", listingModel)
            putExtra("numberOfDocuments", numberOfDocuments)
            putExtra("jobApplication", jobApplicationId)
            putExtra("trackingInfo", searchAndListingTrackingInfo)
        }
    }
}
