/* Stand-in for the Tealium Kotlin SDK (com.tealium, not served by any registry): events are accepted and sent nowhere. */
package com.tealium.core.consent

import com.tealium.core.TealiumConfig

enum class ConsentPolicy { GDPR, CCPA }

enum class ConsentStatus { UNKNOWN, CONSENTED, NOT_CONSENTED }

class ConsentManager {
    /**
     * Held only in memory; the SDK persists it.
     */
    var userConsentStatus: ConsentStatus = ConsentStatus.UNKNOWN
}

var TealiumConfig.consentManagerPolicy: ConsentPolicy?
    get() = options["consent_manager_policy"] as? ConsentPolicy
    set(value) {
        value?.let { options["consent_manager_policy"] = it }
    }
