package com.stepstone.base.core.bottomnavigation.presentation.view

import com.stepstone.base.common.activity.SCAbstractDeepLinkForwardingActivity

/* ktlint-disable */
class SCBottomNavigationDeepLinkResolverForwardingActivity : SCAbstractDeepLinkForwardingActivity(SCBottomNavigationDeepLinkResolverActivity::class.java)
