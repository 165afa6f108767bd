package fragment.factory

import android.content.Intent
import androidx.fragment.app.b_2
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment

interface ListingFragmentFactory {
    fun createListingFragment(): SCFragment
    /**
     * Unlike createListingFragment, the remaining methods return b_2 rather than SCFragment.
     */
    fun createDefaultFragment(): b_2
    /**
     * The intent is nullable, so implementations must handle a missing intent.
     */
    fun createForCountryCode(newCountryCode: String, intent: Intent?, entryPoint: SCListingScreenEntryPoint): b_2
    fun createForSelectedCountry(newSelectedCountryCode: String, intent: Intent?): b_2
}
