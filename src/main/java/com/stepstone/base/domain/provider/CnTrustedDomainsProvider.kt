/*
 * Returns two domains, a fixed host and the custom domain from debug preferences, in place of the
 * base class's empty list.
 */
package com.stepstone.base.domain.provider

import com.stepstone.base.util.SCDebugPreferencesUtil
import javax.inject.Inject

class CnTrustedDomainsProvider @Inject constructor(private val debugPreferencesUtil: SCDebugPreferencesUtil) :
		SCTrustedDomainsProvider() {

	override fun getTrustedDomains(): Array<String> {
		return arrayOf("www.job-portal.example", debugPreferencesUtil.customTrustedDomain)
	}
}
