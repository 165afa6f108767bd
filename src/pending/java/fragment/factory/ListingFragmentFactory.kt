package fragment.factory

import android.content.Intent
import androidx.fragment.app.Fragment
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment

interface ListingFragmentFactory {
    fun createListingFragment(): SCFragment
    /**
     * Unlike createListingFragment, the remaining methods return Fragment rather than SCFragment.
     */
    fun createDefaultFragment(): Fragment
    /**
     * The intent is nullable, so implementations must handle a missing intent.
     */
    fun createForCountryCode(newCountryCode: String, intent: Intent?, entryPoint: SCListingScreenEntryPoint): Fragment
    fun createForSelectedCountry(newSelectedCountryCode: String, intent: Intent?): Fragment
}
