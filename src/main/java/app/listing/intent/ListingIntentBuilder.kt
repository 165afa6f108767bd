/*
 * Builds an Intent that opens ListingActivity, carrying an extras model and an entry point as
 * extras. withListingServerId must be called first, because it is the only setter that creates the
 * model. Every other criteria setter copies the existing model through ?.copy, so before that call
 * they do nothing and criteria stays null. The application and the objects factory come lazily
 * from ScopeManager, so they are first looked up when build runs.
 */
package app.listing.intent

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.listing.extras.SCListingActivityExtrasModel as ListingActivityExtrasModel
import app.model.ListingModel
import app.notification2.NotificationTransferObject
import app.scope2.ScopeManager
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.SearchKind
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import sorting.SortingOption
import search.tracking.SCSearchAndListingTrackingInfo

class ListingIntentBuilder {

    /**
     * lazy defers the ScopeManager lookup until build first reads the value.
     */
    private val applicationProvider = lazy { ScopeManager.getApplicationInstance(Application::class.java) }
    private val objectsFactoryProvider = lazy { ScopeManager.getApplicationInstance(SCAndroidObjectsFactory::class.java) }

    private var entryPoint: SCScreenEntryPoint? = null
    private var criteria: ListingActivityExtrasModel? = null

    fun build(): Intent {
        return getObjectsFactory().createIntentForClass(getApplication(), ListingActivity::class.java)
            .also {
                // This is null when withListingServerId was never called.
                it.putExtra("listingActivityExtrasModel", criteria)
                it.putExtra("entryPoint", entryPoint)
            }
    }

    private fun getObjectsFactory(): SCAndroidObjectsFactory {
        return objectsFactoryProvider.value
    }

    private fun getApplication(): Application {
        return applicationProvider.value
    }

    fun withListingServerId(listingServerId: String): ListingIntentBuilder {
        // Replaces the whole model, so any criteria set before this call are discarded.
        criteria = ListingActivityExtrasModel(listingServerId = listingServerId)
        return this
    }

    fun withCriteriaId(criteriaId: Any?): ListingIntentBuilder {
        criteria = criteria?.copy(criteriaId = criteriaId)
        return this
    }

    fun withDeepLinkUrl(deepLinkUrl: Uri?): ListingIntentBuilder {
        // A null Uri becomes the text "null" through Kotlin's nullable toString.
        criteria = criteria?.copy(deepLinkUrl = deepLinkUrl.toString())
        return this
    }

    fun withEntryPoint(entryPoint: SCScreenEntryPoint?): ListingIntentBuilder {
        // entryPoint is independent of criteria, so this setter works in any order.
        this.entryPoint = entryPoint
        return this
    }

    fun withCriteria(criteriaType: SearchKind?, sortingOption: SortingOption?, sinceDate: Long, searchValue: SCAbstractSearch?): ListingIntentBuilder {
        // All four fields are overwritten together, so nulls passed here clear earlier values.
        criteria = criteria?.copy(sortingOption = sortingOption, sinceDate = sinceDate, searchType = criteriaType, searchValue = searchValue)
        return this
    }

    fun withNotificationTransferObject(notificationTransferObject: NotificationTransferObject): ListingIntentBuilder {
        criteria = criteria?.copy(notificationTransferObject = notificationTransferObject)
        return this
    }

    fun withTrackingInfo(searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?): ListingIntentBuilder {
        criteria = criteria?.copy(searchAndListingTrackingInfo = searchAndListingTrackingInfo)
        return this
    }

    fun withListingModel(listingModel: ListingModel?): ListingIntentBuilder {
        criteria = criteria?.copy(selectedListing = listingModel)
        return this
    }

    fun withSource(source: String): ListingIntentBuilder {
        criteria = criteria?.copy(activityEntrySource = source)
        return this
    }
}
