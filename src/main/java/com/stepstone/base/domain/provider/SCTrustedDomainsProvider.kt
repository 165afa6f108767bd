/*
 * Base domain list provider. It returns an empty array unless a subclass overrides it.
 */
package com.stepstone.base.domain.provider

import javax.inject.Inject

open class SCTrustedDomainsProvider @Inject constructor() {

	open fun getTrustedDomains(): Array<String> {
		return arrayOf()
	}
}
