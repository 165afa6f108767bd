/*
 * An abstract AnalyticsReporter subclass that adds no members, so its subclasses inherit that
 * behaviour unchanged.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import analytics.AnalyticsReporter

abstract class BasePageView(application: Application) : AnalyticsReporter(application)
