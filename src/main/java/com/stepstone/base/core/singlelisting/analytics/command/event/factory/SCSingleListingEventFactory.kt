/*
 * Builds the tracking events raised on a single listing screen from the injected application,
 * value provider, serialization helper, parameter resolver and deep-link handler.
 * createListingViewEvent picks a deep-link or a plain view event from the entry point. The other
 * methods wrap names, data and identifiers into add-to-cart, bottom-sheet and contact-section
 * events.
 */
package com.stepstone.base.core.singlelisting.analytics.command.event.factory

import android.app.Application
import app.model.ListingModel
import app.tracking.AddToCartEvent
import app.tracking.ApplyBottomSheetOpenEvent
import app.tracking.ContactSectionEvent
import app.tracking.DeepLinkListingViewEvent
import app.tracking.ListingViewEvent
import app.tracking.PlainListingViewEvent
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import search.tracking.SCSearchAndListingTrackingInfo

import toothpick.InjectConstructor

@InjectConstructor
internal class SCSingleListingEventFactory(private val application: Application,
                                           private val adjustEventValuesProvider: AdjustEventValuesProvider,
                                           private val serializedEventsHelper: SCSerializedEventsHelper,
                                           private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
                                           private val listingDeepLinkTrackingHandler: SCListingDeepLinkTrackingHandler){

  /**
   * A null entry point, or one whose isDeepLink returns false, yields PlainListingViewEvent; only
   * isDeepLink() == true picks the deep-link variant.
   */
  fun createListingViewEvent(entryPoint: SCScreenEntryPoint?,
                             resultsFromSearchApiRequest: Boolean,
                             listing: ListingModel,
                             intentDataString: String?,
                             searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
                             shouldAppendSalaryDetailsParam: Boolean): ListingViewEvent = if (entryPoint?.isDeepLink() == true) {
    // Deep-link events also get the raw intent data string and the deep-link tracking handler.
    DeepLinkListingViewEvent(application,
      adjustEventValuesProvider,
      listingTrackingParamsResolver,
      listing,
      entryPoint,
      resultsFromSearchApiRequest,
      searchAndListingTrackingInfo,
      shouldAppendSalaryDetailsParam,
      serializedEventsHelper,
      intentDataString,
      listingDeepLinkTrackingHandler)
  } else {
    // intentDataString is not passed on in this branch.
    PlainListingViewEvent(application,
      adjustEventValuesProvider,
      listingTrackingParamsResolver,
      listing,
      entryPoint,
      resultsFromSearchApiRequest,
      searchAndListingTrackingInfo,
      shouldAppendSalaryDetailsParam,
      serializedEventsHelper)
  }
  /**
   * Returns an AddToCartEvent carrying the given name and data together with the listing's id,
   * country, company, performance and category; every listing field except listingId may be null.
   */
  fun createCustomEvent(name: String,
                        data : Map<String,String>,
                        listingId: String,
                        listingCountryCode: String?,
                        jobCompanyId: Long?,
                        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
                        listingPerformance: Double?,
                        listingCategory: String?) =
    AddToCartEvent(application,
      adjustEventValuesProvider,
      serializedEventsHelper,
      name,
      data,
      listingId,
      listingCountryCode,
      jobCompanyId,
      searchAndListingTrackingInfo,
      listingPerformance,
      listingCategory)
  /**
   * gestureType is passed on as a raw Int.
   */
  fun createGestureEvent(gestureType: Int) = ApplyBottomSheetOpenEvent(application,
    gestureType)
  /**
   * Produces a ContactSectionEvent tied to the given listing id.
   */
  fun createListingDetailsEvent(listingId: String) = ContactSectionEvent(application,
    listingId)
}
