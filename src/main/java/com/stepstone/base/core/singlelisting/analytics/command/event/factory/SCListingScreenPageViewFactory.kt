/*
 * Builds analytics objects for the listing screen, each bound to the application: a job-details
 * page view and a salary click event. As a singleton, one instance is shared across injections.
 */
package com.stepstone.base.core.singlelisting.analytics.command.event.factory

import android.app.Application
import app.model.SalaryType
import app.tracking.SalaryClickEvent
import com.stepstone.base.util.analytics.command.pageview.JobDetailsPageView
import search.tracking.SCSearchAndListingTrackingInfo

import javax.inject.Singleton

import toothpick.InjectConstructor

@InjectConstructor
@Singleton
internal class SCListingScreenPageViewFactory(private val application: Application) {

  private fun buildPageView(appEntranceSource: String?,
                            searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?) =
    JobDetailsPageView(application, appEntranceSource, searchAndListingTrackingInfo)

  /**
   * Public entry that delegates to buildPageView; both nullable arguments pass through unchanged.
   */
  fun createPageView(appEntranceSource: String?,
                     searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?) =
    buildPageView(appEntranceSource, searchAndListingTrackingInfo)

  fun createSalaryEvent(salaryType: SalaryType) = SalaryClickEvent(application, salaryType)

}
