/*
 * Builds a ListingDisplayConfiguration for a listing screen by finding its views, letting
 * ListingDisplayStrategyBuilder arrange them into ListingViewComponents, and wrapping each
 * resulting component in its own controller. Which strategy is used depends on the listing model.
 * A listing that exists and has not been applied to gets the default strategy, and anything else
 * gets the applied one. Shared dependencies such as the config repository, feature flags, build
 * info and web view state are passed on to the controllers that need them.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy

import android.view.ViewGroup
import android.widget.TextView
import app.contracts.FeatureFlags
import header.ListingHeaderConfiguration
import app.listing.location.LocationClickBinder
import app.model.ListingModel
import alert.AlertConfiguration
import predictedsalary.PredictedSalaryConfiguration
import app.webview.WebViewController
import app.webview.SCWebViewState as WebViewState
import com.stepstone.base.app.BuildInfo
import com.stepstone.base.common.component.alerts.CreateAlertBarListingComponent
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.additionalinfo.AdditionalInfoController
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.recruitercontact.RecruiterContactSection
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.ListingDetailsRecommendationsView
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.SCEmbeddableWebView
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderComponentConfiguration
import listing.save.SaveListingController
import repository.ConfigRepository
import ui.offerexpired.OfferExpiredLabelHelper
import ui.shimmer.ShimmerHeaderController

class ListingDisplayConfigurationFactory(
    private val creator: ListingDisplayStrategyBuilder,
    private val viewsProvider: ListingViewsProvider,
    private val configRepository: ConfigRepository,
    private val featureResolver: FeatureFlags,
    private val listingModel: ListingModel? = null,
    private val webViewState: WebViewState,
    private val applicationApkRelatedNamingProvider: BuildInfo
) {

    /**
     * A null model counts as not active, so the applied strategy is also used when no model was
     * given; for example isApplied = false gives true, while isApplied = true or a null model
     * gives false.
     */
    private fun hasActiveListing(): Boolean = listingModel != null && listingModel.isApplied.not()

    private fun createStrategy(
        scrollViewLayout: ViewGroup,
        createAlertBar: CreateAlertBarListingComponent?,
        offerExpiredLabel: TextView,
        webView: SCEmbeddableWebView?,
        recommendationsView: ListingDetailsRecommendationsView?,
        predictedSalaryTitleView: TextView?,
        predictedSalaryDetails: ViewGroup?,
        recruiterContactView: ViewGroup?
    ): ListingViewComponents {
        // Both builder calls take the same eight views in the same order; only the chosen strategy
        // differs.
        return if (hasActiveListing()) {
            creator.createDefaultStrategy(
                scrollViewLayout,
                createAlertBar,
                offerExpiredLabel,
                webView,
                recommendationsView,
                predictedSalaryTitleView,
                predictedSalaryDetails,
                recruiterContactView
            )
        } else {
            creator.createAppliedStrategy(
                scrollViewLayout,
                createAlertBar,
                offerExpiredLabel,
                webView,
                recommendationsView,
                predictedSalaryTitleView,
                predictedSalaryDetails,
                recruiterContactView
            )
        }
    }

    /**
     * Views are looked up from viewsProvider on each call, and a new set of controllers is built
     * around them every time.
     */
    fun createListingDisplayConfiguration(): ListingDisplayConfiguration {
        val scrollViewLayout = viewsProvider.getScrollViewLayout()
        val expiredLabel = viewsProvider.getOfferExpiredLabel()
        val webView = viewsProvider.getWebView()
        val recommendationsView = viewsProvider.getRecommendationsView()
        val createAlertBar = viewsProvider.getCreateAlertBar()
        // The shimmer layout skips the strategy and goes straight to ShimmerHeaderController.
        val shimmerLayout = viewsProvider.getShimmerLayout()
        val strategy = createStrategy(
            scrollViewLayout,
            createAlertBar,
            expiredLabel,
            webView,
            recommendationsView,
            viewsProvider.getPredictedSalaryTitleView(),
            viewsProvider.getPredictedSalaryView(),
            viewsProvider.getRecruiterContactView()
        )

        // Everything except the shimmer is taken from the strategy's output, not from the raw
        // views found above.
        val listingHeader = strategy.listingHeaderComponent
        val additionalInfo = strategy.additionalInfoComponent
        val listingLocation = strategy.listingLocationComponent
        val saveListing = strategy.saveListingConfiguration
        val strategyExpiredLabel = strategy.offerExpiredLabel
        val strategyWeb = strategy.webView
        val createAlertComponent = strategy.createAlertComponent
        val predictedSalaryComponent = strategy.predictedSalaryComponent
        val recruiterContactComponent = strategy.recruiterContactComponent

        // configRepository feeds both the header and additional info controllers, feature flags
        // and build info go only to predicted salary, and the stored webViewState seeds the
        // WebViewController. The save controller is always created here, so the null checks on it
        // in ListingDisplayConfiguration do not skip on this path.
        return ListingDisplayConfiguration(
            listingHeaderConfiguration = ListingHeaderConfiguration(
                listingHeader,
                ListingHeaderComponentConfiguration(configRepository)
            ),
            additionalInfoConfiguration = AdditionalInfoController(additionalInfo, configRepository),
            listingLocationConfiguration = LocationClickBinder(listingLocation),
            saveListingConfiguration = SaveListingController(saveListing),
            alertConfiguration = AlertConfiguration(createAlertComponent),
            expiredConfiguration = OfferExpiredLabelHelper(strategyExpiredLabel),
            webViewConfiguration = WebViewController(strategyWeb, webViewState),
            loadingView = ShimmerHeaderController(shimmerLayout),
            predictedSalary = PredictedSalaryConfiguration(
                predictedSalaryComponent,
                featureResolver,
                applicationApkRelatedNamingProvider
            ),
            recruiterContact = RecruiterContactSection(recruiterContactComponent)
        )
    }
}
