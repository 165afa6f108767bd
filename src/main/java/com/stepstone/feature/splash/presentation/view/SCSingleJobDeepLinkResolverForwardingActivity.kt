/*
 * Forwards single-job deep links to SCSingleJobDeepLinkResolverActivity through the shared
 * forwarding base.
 */
package com.stepstone.feature.splash.presentation.view

import com.stepstone.base.common.activity.SCAbstractDeepLinkForwardingActivity

class SCSingleJobDeepLinkResolverForwardingActivity : SCAbstractDeepLinkForwardingActivity(
    SCSingleJobDeepLinkResolverActivity::class.java
)
