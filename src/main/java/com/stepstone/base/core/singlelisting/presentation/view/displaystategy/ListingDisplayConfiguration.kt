/*
 * Acts as a single facade over the parts of a job listing screen: header, additional info,
 * location, save star, alert bar, expired label, web content, loading shimmer, predicted salary
 * and recruiter contact. Each public method forwards to one or two of the controllers it receives,
 * so callers never touch the individual views. The header and additional info blocks share a
 * height figure. That figure is merged in mergedBundle and handed to the shimmer controller when a
 * listing is bound. The save controller is optional, and save-related calls do nothing when it is
 * absent.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy

import android.os.Bundle
import alert.AlertConfiguration
import app.callbacks2.Dismissible
import app.callbacks2.Executable
import header.ListingHeaderConfiguration
import app.listing.location.LocationClickBinder
import app.model.ContactPerson
import app.model.ListingModel
import app.model.SalaryDetailsModel
import predictedsalary.PredictedSalaryConfiguration
import app.webview.WebViewController
import app.webview.chrome.ContentLinkHandler
import webview.link.LinkBehaviour
import com.stepstone.base.common.component.star.StarListener
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.additionalinfo.AdditionalInfoController
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.recruitercontact.RecruiterContactSection
import com.stepstone.base.core.ui.utils.webview.webclient.SCWebViewFullyLoadedHandler
import com.stepstone.base.util.ActivityHost
import listing.save.SaveListingController
import ui.offerexpired.OfferExpiredLabelHelper
import ui.shimmer.ShimmerHeaderController

class ListingDisplayConfiguration(
    private val listingHeaderConfiguration: ListingHeaderConfiguration,
    private val additionalInfoConfiguration: AdditionalInfoController,
    private val listingLocationConfiguration: LocationClickBinder,
    private val saveListingConfiguration: SaveListingController? = null,
    private val alertConfiguration: AlertConfiguration,
    private val expiredConfiguration: OfferExpiredLabelHelper,
    private val webViewConfiguration: WebViewController,
    private val loadingView: ShimmerHeaderController,
    private val predictedSalary: PredictedSalaryConfiguration,
    private val recruiterContact: RecruiterContactSection
) {

    /**
     * Built anew on every read, starting from a copy of the header bundle so the header's own
     * bundle is not changed by the additions below.
     */
    val mergedBundle: Bundle
        get() {
            val headerBundle = listingHeaderConfiguration.headerBundle
            val additionalInfoBundle = additionalInfoConfiguration.getImportantViewsPositions()

            // With no additional-info entries the header height stands alone; otherwise both
            // heights are summed, e.g. header 300 and additional info 120 give 420. A missing key
            // reads as 0 through getInt.
            if (additionalInfoBundle.isEmpty) {
                return Bundle(headerBundle)
            } else {
                // The header height covers both the header and the additional info block
                val offerHeaderHeight = headerBundle.getInt("offerHeaderComponentHeight") +
                    additionalInfoBundle.getInt("offerHeaderComponentHeight")

                return Bundle(headerBundle).apply {
                    putAll(additionalInfoBundle)
                    // Must follow putAll, which replaced the header's height with the
                    // additional-info value alone.
                    putInt("offerHeaderComponentHeight", offerHeaderHeight)
                }
            }
        }

    /**
     * Binds header and additional info first, then points the shimmer at their combined height and
     * hides the shimmer header.
     */
    fun bindListing(listing: ListingModel) {
        listingHeaderConfiguration.bindListing(listing)
        additionalInfoConfiguration.bindListing(listing)

        // The lambda recomputes mergedBundle each time the shimmer controller invokes it, rather
        // than capturing one height at bind time.
        loadingView.setHeaderHeight { mergedBundle.getInt("offerHeaderComponentHeight") }
        loadingView.hideHeader()
    }

    /**
     * The same value goes to the header as a height and to additional info as its text line limit.
     */
    fun setContentHeight(height: Int) {
        listingHeaderConfiguration.setHeight(height)
        additionalInfoConfiguration.setTextLineLimit(height)
    }

    fun hideShimmer() = loadingView.hideShimmer()

    fun resetPredictedSalary() = predictedSalary.reset()

    fun getWebViewState() = webViewConfiguration.webViewState

    fun loadWebContent(
        content: String,
        contentLinkHandler: ContentLinkHandler?,
        webViewFullyLoadedHandler: SCWebViewFullyLoadedHandler,
        linkBehaviour: LinkBehaviour
    ) = webViewConfiguration.loadContent(content, contentLinkHandler, webViewFullyLoadedHandler, linkBehaviour)

    fun hideAlertBar() = alertConfiguration.hide()

    fun showExpiredState() = expiredConfiguration.show()

    fun showRecruiterContact(recruiterContactModel: ContactPerson, listener: ListingActionListener) {
        recruiterContact.getRecruiterContactDetails(recruiterContactModel, listener)
    }

    fun showAlertBar(alertCreator: ActivityHost) = alertConfiguration.show(alertCreator)

    fun setLocationClickListener(locationOnClickListener: Executable) =
        listingLocationConfiguration.setLocationClickListener(locationOnClickListener)

    /**
     * Both save calls are skipped silently when no SaveListingController was supplied.
     */
    fun setSaveClickListener(onSaveClickListener: StarListener) {
        saveListingConfiguration?.setOnSaveClickListener(onSaveClickListener)
    }

    fun setSaveListingState(saved: Boolean) {
        saveListingConfiguration?.updateSavedIcon(saved)
    }

    fun canShowPredictedSalary(userLoggedIn: Boolean) = predictedSalary.canShow(userLoggedIn)

    fun showShimmer() = loadingView.showShimmer()

    fun showPredictedSalary(salaryDetails: SalaryDetailsModel, userLoggedIn: Boolean, onCheckSalaryClickListener: Dismissible) =
        predictedSalary.show(salaryDetails, userLoggedIn, onCheckSalaryClickListener)

    fun updatePredictedSalary(salaryDetailsModel: SalaryDetailsModel) = predictedSalary.update(salaryDetailsModel)
}
