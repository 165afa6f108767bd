/*
 * Declares builders for the listing screen: one SCFragment and three DialogFragment variants,
 * chosen by what country input the caller has.
 */
package fragment.factory

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment

interface ListingFragmentFactory {
    fun createListingFragment(): SCFragment
    /**
     * Unlike createListingFragment, the remaining methods return Fragment rather than SCFragment.
     */
    fun createDefaultFragment(): DialogFragment
    fun createForCountryCode(newCountryCode: String, intent: Intent, entryPoint: SCListingScreenEntryPoint?): DialogFragment
    /**
     * Unlike createForCountryCode, both the country code and the Intent may be null here.
     */
    fun createForSelectedCountry(newSelectedCountryCode: String?, intent: Intent?): DialogFragment
}
