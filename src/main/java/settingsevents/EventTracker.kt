package settingsevents

import android.content.Context
import analytics.AnalyticsReporter

/**
 * The analytics command sent after a country change; the analytics SDKs are stand-ins here, so it
 * reports through none of them.
 */
class EventTracker(application: Context) : AnalyticsReporter(application)
