/*
 * Builds the set of views the listing screen binds to, in an applied or a default variant, inside
 * one scrolling container. Each create call first swaps in the header and additional-info views of
 * the chosen variant, removing the other variant's pair and placing its own at the top. It then
 * reuses each optional section the caller already holds, or inflates that section into the
 * container. Calling the other create method later swaps only the header pair. A section passed as
 * null is inflated again on every call, so callers keep the returned views and pass them back.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy

import app.listing.view2.ListingView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.stepstone.base.common.component.alerts.CreateAlertBarListingComponent
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.additionalinfo.AdditionalInfoType
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.ListingDetailsRecommendationsView
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.SCEmbeddableWebView
import com.stepstone.base.screen.listing.component.additionalinfo.AppliedAdditionalInfoComponent
import com.stepstone.base.screen.listing.component.additionalinfo.DefaultAdditionalInfoComponent
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderView
import com.stepstone.base.screen.listing.component.listingheader.SCAppliedListingHeaderComponent
import com.stepstone.base.screen.listing.component.listingheader.SCDefaultListingHeaderComponent
import header.ListingHeaderType
import app.resources10.LayoutIds as Layouts
import app.resources4.ViewIds
import salary.PredictedSalary

/**
 * The single LayoutInflater is used for every section and header. The builder keeps no other state
 * and learns what already exists by searching the container.
 */
class ListingDisplayStrategyBuilder(private val layoutInflater: LayoutInflater) {

    /**
     * Inflating with attachToRoot true appends the layout to scrollViewLayout and returns the
     * container, so the alert bar is then looked up by id inside it. A non-null createAlertBar is
     * returned as is and nothing is inflated.
     */
    private fun getCreateAlertBar(scrollViewLayout: ViewGroup, createAlertBar: CreateAlertBarListingComponent?): CreateAlertBarListingComponent {
        return createAlertBar ?: layoutInflater
                .inflate(Layouts.component_create_alert, scrollViewLayout, true)
                .findViewById(ViewIds.scrollable_create_alert_component)
    }

    /**
     * Reuses the caller's views only when both title and details are non-null. If either is
     * missing, the whole predicted salary layout is inflated and both views are taken from it, so
     * a lone non-null view is not used.
     */
    private fun getPredictedSalary(scrollViewLayout: ViewGroup, predictedSalaryTitle: TextView?, predictedSalaryDetails: ViewGroup?): PredictedSalary {
        if (predictedSalaryTitle != null && predictedSalaryDetails != null) return PredictedSalary(title = predictedSalaryTitle, details = predictedSalaryDetails)
        val parent = layoutInflater.inflate(Layouts.component_predicted_salary, scrollViewLayout, true)
        val title = parent.findViewById<TextView>(ViewIds.predicted_salary_title)
        val details = parent.findViewById<ViewGroup>(ViewIds.predicted_salary)

        return PredictedSalary(title = title, details = details)
    }

    /**
     * Same reuse-or-inflate rule as the alert bar, with the recommendations layout appended to the
     * end of the container only when no view was passed in.
     */
    private fun getRecommendations(scrollViewLayout: ViewGroup, recommendationsView: ListingDetailsRecommendationsView?): ListingDetailsRecommendationsView {
        return recommendationsView
                ?: layoutInflater
                .inflate(Layouts.component_listing_recommendations, scrollViewLayout, true)
                .findViewById(ViewIds.listing_details_recommendations)
    }

    private fun getRecruiterContact(scrollViewLayout: ViewGroup, recruiterContact: ViewGroup?): ViewGroup =
            recruiterContact ?: layoutInflater
                    .inflate(Layouts.component_listing_recruiter_contact, scrollViewLayout, true)
                    .findViewById(ViewIds.recruiter_contact_parent)

    /**
     * Written as an if/else on null but follows the same rule as the other getters: inflate and
     * attach only when the caller has no web view.
     */
    private fun getWebView(scrollViewLayout: ViewGroup, webView: SCEmbeddableWebView?): SCEmbeddableWebView {
        return if (webView == null) {
            layoutInflater.inflate(Layouts.component_web_view, scrollViewLayout, true)
                    .findViewById(ViewIds.web_view)
        } else {
            webView
        }
    }

    /**
     * The applied header replaces any default header at index 0, and the applied additional-info
     * view replaces the component one at index 1.
     */
    private fun inflateAppliedHeader(scrollViewLayout: ViewGroup): Pair<SCAppliedListingHeaderComponent, AppliedAdditionalInfoComponent> {

        val listingHeader = inflateListingHeader<SCAppliedListingHeaderComponent>(scrollViewLayout, layoutInflater, ListingHeaderType.AppliedHeader, ListingHeaderType.DefaultHeader)
        val additionalInfo = inflateAdditionalInfo<AppliedAdditionalInfoComponent>(scrollViewLayout, layoutInflater, AdditionalInfoType.AppliedAdditionalInfo, AdditionalInfoType.ComponentAdditionalInfo)
        // Hidden on every call, including when an existing view is reused, so a rebuilt strategy
        // starts with both views invisible.
        additionalInfo.visibility = View.GONE
        listingHeader.visibility = View.GONE

        return listingHeader to additionalInfo

    }

    /**
     * Mirror of inflateAppliedHeader with the roles swapped: the default header and component
     * additional info are kept, and the applied ones are removed.
     */
    private fun inflateDefaultHeader(scrollViewLayout: ViewGroup): Pair<SCDefaultListingHeaderComponent, DefaultAdditionalInfoComponent> {
        val listingHeader = inflateListingHeader<SCDefaultListingHeaderComponent>(scrollViewLayout, layoutInflater, ListingHeaderType.DefaultHeader, ListingHeaderType.AppliedHeader)
        val additionalInfo = inflateAdditionalInfo<DefaultAdditionalInfoComponent>(scrollViewLayout, layoutInflater, AdditionalInfoType.ComponentAdditionalInfo, AdditionalInfoType.AppliedAdditionalInfo)
        listingHeader.visibility = View.GONE
        additionalInfo.visibility = View.GONE
        return listingHeader to additionalInfo
    }

    /**
     * Removes the other type's view if present, then adds this type's view unless one with its id
     * already exists. The final lookup by id returns the view the same way in both the reused and
     * the new case.
     */
    private fun <T> inflateAdditionalInfo(scrollViewLayout: ViewGroup, layoutInflater: LayoutInflater, viewToBeAdded: AdditionalInfoType, viewToBeRemoved: AdditionalInfoType): T
            where T : View, T : ListingView {
        val additionalInfoView = scrollViewLayout.findViewById<View>(viewToBeRemoved.additionalInfoId)
        if (additionalInfoView != null) {
            scrollViewLayout.removeView(additionalInfoView)
        }
        if (scrollViewLayout.findViewById<View>(viewToBeAdded.additionalInfoId) == null) {
            // attachToRoot is false, so the container only supplies layout params and the view can
            // be added at a chosen index. Both inflate*Header methods place the header first, so
            // the container has at least one child when index 1 is used, and the additional info
            // sits just below the header.
            val viewToInflate = layoutInflater.inflate(viewToBeAdded.additionalInfoLayoutResId, scrollViewLayout, false)
            scrollViewLayout.addView(viewToInflate, 1)
        }
        return scrollViewLayout.findViewById(viewToBeAdded.additionalInfoId)
    }

    /**
     * Takes a vararg of header types to remove, and each caller passes one. The wanted header
     * always ends up at index 0, the top of the container.
     */
    private fun <T> inflateListingHeader(
            scrollViewLayout: ViewGroup,
            layoutInflater: LayoutInflater,
            viewToBeAdded: ListingHeaderType,
            vararg viewsToBeRemove: ListingHeaderType
    ): T where T : View, T : ListingHeaderView {
        viewsToBeRemove.forEach {
            val viewToBeRemoved = scrollViewLayout.findViewById<View>(it.viewId)
            if (viewToBeRemoved != null) {
                scrollViewLayout.removeView(viewToBeRemoved)
            }
        }
        // Looked up after the removals, so a header of the wanted type that is already present
        // stays in place rather than being added again.
        var listingHeader = scrollViewLayout.findViewById<T>(viewToBeAdded.viewId)
        if (listingHeader == null) {
            val viewToInflate = layoutInflater.inflate(viewToBeAdded.layoutResId, scrollViewLayout, false)
            scrollViewLayout.addView(viewToInflate, 0)
            // Searches inside the new view, which also matches when the inflated root itself
            // carries the id, since findViewById checks the view it is called on.
            listingHeader = viewToInflate.findViewById(viewToBeAdded.viewId)
        }
        return listingHeader
    }

    fun createAppliedStrategy(
            scrollViewLayout: ViewGroup,
            createAlertBar: CreateAlertBarListingComponent?,
            offerExpiredLabel: TextView,
            webView: SCEmbeddableWebView?,
            recommendationsView: ListingDetailsRecommendationsView?,
            predictedSalaryTitleView: TextView?,
            predictedSalaryDetails: ViewGroup?,
            recruiterContact: ViewGroup?
    ): ListingViewComponents {
        // The header pair is set up before any section, so the header and additional info hold
        // indexes 0 and 1 while newly inflated sections are appended after them.
        val (appliedListingHeader, additionalInfoComponent) = inflateAppliedHeader(scrollViewLayout)
        // Sections are resolved in this fixed order. When several are inflated in one call, they
        // land in the container as predicted salary, web view, recruiter contact, recommendations,
        // then alert bar.
        val predictedSalary = getPredictedSalary(scrollViewLayout, predictedSalaryTitleView, predictedSalaryDetails)
        val webViewComponent = getWebView(scrollViewLayout, webView)
        val recruiterContactComponent = getRecruiterContact(scrollViewLayout, recruiterContact)
        val recommendationsComponent = getRecommendations(scrollViewLayout, recommendationsView)
        val createAlertComponent = getCreateAlertBar(scrollViewLayout, createAlertBar)

        // The applied additional-info component also fills listingLocationComponent.
        // saveListingConfiguration keeps its null default, so this variant exposes no star view.
        return ListingViewComponents(
                listingHeaderComponent = appliedListingHeader,
                listingLocationComponent = additionalInfoComponent,
                additionalInfoComponent = additionalInfoComponent,
                createAlertComponent = createAlertComponent,
                offerExpiredLabel = offerExpiredLabel,
                webView = webViewComponent,
                recommendations = recommendationsComponent,
                predictedSalaryComponent = predictedSalary,
                recruiterContactComponent = recruiterContactComponent
        )
    }

    /**
     * Same steps as createAppliedStrategy except for the header pair, so switching between the two
     * methods on one container only swaps the header and additional-info views.
     */
    fun createDefaultStrategy(
            scrollViewLayout: ViewGroup,
            createAlertBar: CreateAlertBarListingComponent?,
            offerExpiredLabel: TextView,
            webView: SCEmbeddableWebView?,
            recommendationsView: ListingDetailsRecommendationsView?,
            predictedSalaryTitleView: TextView?,
            predictedSalaryDetails: ViewGroup?,
            recruiterContact: ViewGroup?
    ): ListingViewComponents {
        val (defaultListingHeader, additionalInfoComponent) = inflateDefaultHeader(scrollViewLayout)
        val predictedSalary = getPredictedSalary(scrollViewLayout, predictedSalaryTitleView, predictedSalaryDetails)
        val webViewComponent = getWebView(scrollViewLayout, webView)
        val recruiterContactComponent = getRecruiterContact(scrollViewLayout, recruiterContact)
        val recommendationsComponent = getRecommendations(scrollViewLayout, recommendationsView)
        val createAlertComponent = getCreateAlertBar(scrollViewLayout, createAlertBar)

        // The default header fills three roles here: header, location view and
        // saveListingConfiguration. The applied variant leaves the last of these null.
        return ListingViewComponents(
                listingHeaderComponent = defaultListingHeader,
                listingLocationComponent = defaultListingHeader,
                additionalInfoComponent = additionalInfoComponent,
                saveListingConfiguration = defaultListingHeader,
                createAlertComponent = createAlertComponent,
                offerExpiredLabel = offerExpiredLabel,
                webView = webViewComponent,
                recommendations = recommendationsComponent,
                predictedSalaryComponent = predictedSalary,
                recruiterContactComponent = recruiterContactComponent
        )
    }
}
