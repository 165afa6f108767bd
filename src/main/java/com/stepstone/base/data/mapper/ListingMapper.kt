/*
 * Converts job listings between three forms: API responses, database Listing entities and the
 * app's ListingModel. Nested parts go to the injected mappers for apply status, favourite, salary
 * details and recruiter contact. Enum values pass between entity and model types by constant name
 * through the four helpers at the end. From the API, a listing is either filled into a new Listing
 * through the populate extension functions or built straight into a ListingModel. In the second
 * case the caller decides whether it counts as up to date.
 */
package com.stepstone.base.data.mapper

import app.mapping2.formatLabels
import app.mapping2.parseApplyType
import app.mapping2.parseLabels
import app.mapping2.parseListingType
import app.mapping2.populateFromListing
import app.mapping2.populateFromOffer
import app.model.ApplyType
import app.model.ListingModel
import app.model.ListingViewMode
import com.stepstone.base.api.JobApplicationApi
import com.stepstone.base.api.JobDetails
import com.stepstone.base.api.JobListing
import com.stepstone.base.db.model.ApplyMethod
import com.stepstone.base.db.model.DisplayMode
import com.stepstone.base.db.model.Listing
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ListingMapper(
        private val applyStatusMapper: ApplyStatusMapper,
        private val favouriteMapper: FavouriteMapper,
        private val salaryDetailsMapper: SalaryDetailsMapper,
        private val recruiterContactMapper: RecruiterContactMapper,
        private val favouriteFactory: SCFavouriteFactory
) {

    /**
     * A field-by-field copy from entity to model. applyStatus and favourite stay null when the
     * entity has none. The stored label value is parsed back by parseLabels. salaryDetails,
     * integrationStatus and recruiterContact are not passed, so the model keeps its defaults for
     * them.
     */
    fun toListingModel(listingDb: Listing) = ListingModel(
            serverId = listingDb.serverId,
            countryCode = listingDb.countryCode,
            localId = listingDb.id,
            title = listingDb.title,
            companyName = listingDb.companyName,
            companyLogoUrl = listingDb.companyLogoUrl,
            datePosted = listingDb.datePosted,
            dateExpire = listingDb.dateExpire,
            dateOriginal = listingDb.dateOriginal,
            url = listingDb.url,
            location = listingDb.location,
            salary = listingDb.salary,
            shortUrl = listingDb.shortUrl,
            content = listingDb.content,
            latitude = listingDb.latitude,
            longitude = listingDb.longitude,
            sectorType = listingDb.sectorType,
            isUpToDate = listingDb.isUpToDate,
            wasSeen = listingDb.isSeen,
            applyStatus = listingDb.applyStatus?.let(applyStatusMapper::toApplyStatusModel),
            applyUrl = listingDb.applyUrl,
            applyType = toApplyTypeModel(listingDb.applyType),
            favourite = listingDb.favourite?.let(favouriteMapper::toFavouriteModel),
            sector = listingDb.sector,
            languageCode = listingDb.languageCode,
            companyId = listingDb.companyId,
            zipAndRegion = listingDb.zipAndRegion,
            jobCategory = listingDb.jobCategory,
            employmentType = listingDb.employmentType,
            type = toListingTypeModel(listingDb.type),
            sourceSiteId = listingDb.source,
            jobCountryCode = listingDb.jobCountryCode,
            customerType = listingDb.customerType,
            listingPerformance = listingDb.listingPerformance,
            listingLabels = parseLabels(listingDb.listingLabels)
    )

    /**
     * Builds a fresh entity from the model. Nullable values such as latitude, longitude,
     * isUpToDate, wasSeen, companyId and listingPerformance are only copied when non-null;
     * otherwise the entity keeps the value a new Listing starts with.
     */
    fun toListingDb(listingModel: ListingModel) = Listing().apply {
        serverId = listingModel.serverId
        title = listingModel.title
        id = listingModel.localId
        companyName = listingModel.companyName
        companyLogoUrl = listingModel.companyLogoUrl
        datePosted = listingModel.datePosted
        dateExpire = listingModel.dateExpire
        dateOriginal = listingModel.dateOriginal
        url = listingModel.url
        location = listingModel.location
        salary = listingModel.salary
        shortUrl = listingModel.shortUrl
        content = listingModel.content
        listingModel.latitude?.let { latitude = it }
        listingModel.longitude?.let { longitude = it }
        sectorType = listingModel.sectorType
        listingModel.isUpToDate?.let { isUpToDate = it }
        listingModel.wasSeen?.let { isSeen = it }
        // The nested apply status and favourite are converted by their own mappers and stay null
        // when the model has none.
        applyStatus = listingModel.applyStatus?.let(applyStatusMapper::toApplyStatusDb)
        applyUrl = listingModel.applyUrl
        applyType = toApplyTypeDb(listingModel.applyType)
        favourite = listingModel.favourite?.let(favouriteMapper::toFavouriteDb)
        sector = listingModel.sector
        countryCode = listingModel.countryCode
        languageCode = listingModel.languageCode
        listingModel.companyId?.let { companyId = it }
        zipAndRegion = listingModel.zipAndRegion
        employmentType = listingModel.employmentType
        type = toListingTypeDb(listingModel.type)
        source = listingModel.sourceSiteId
        jobCountryCode = listingModel.jobCountryCode
        zipAndRegion = listingModel.zipAndRegion
        jobCategory = listingModel.jobCategory
        type = toListingTypeDb(listingModel.type)
        source = listingModel.sourceSiteId
        jobCountryCode = listingModel.jobCountryCode
        customerType = listingModel.customerType
        listingModel.listingPerformance?.let { listingPerformance = it }
        // Labels are written through formatLabels, and toListingModel reads them with parseLabels,
        // so the two formats must stay in step.
        listingLabels = formatLabels(listingModel.listingLabels)
    }

    /**
     * The second apply runs after populateFromListing, so isUpToDate ends up true whatever that
     * function set.
     */
    fun fromListingApi(listingApi: JobDetails, countryCode: String, languageCode: String): Listing {
        return Listing(countryCode, languageCode)
                .apply { populateFromListing(listingApi) }
                .apply { isUpToDate = true }
    }

    /**
     * Fills only server id, title, company name, logo and country. isUpToDate is false and
     * languageCode is not set. The apply status comes from ApplyStatusMapper, whose state is
     * always "FINISHED".
     */
    fun fromApplicationApi(apiApplication: JobApplicationApi, countryCode: String): Listing =
            Listing().apply {
                serverId = apiApplication.listingId
                title = apiApplication.listingTitle
                companyName = apiApplication.companyName
                companyLogoUrl = apiApplication.companyLogoUrl
                isUpToDate = false
                this.countryCode = countryCode
                applyStatus = applyStatusMapper.fromApplication(apiApplication)
            }

    /**
     * Like fromListingApi but filled from a search offer through populateFromOffer. isUpToDate is
     * not touched here.
     */
    fun fromOfferApi(offerApi: JobListing, countryCode: String, languageCode: String) =
            Listing(countryCode, languageCode).apply {
                populateFromOffer(offerApi)
            }

    /**
     * Builds the model straight from the details response, with no entity in between. Apply type
     * and view mode are first parsed from the raw API values into the entity enums, then renamed
     * into the model enums. For example, a null result from parseApplyType gives a null applyType.
     * salaryDetails is null when the response has none.
     */
    fun fromListingApiWithState(listingApi: JobDetails, countryCode: String, languageCode: String, upToDate: Boolean): ListingModel {
        val applyType = toApplyTypeModel(parseApplyType(listingApi.applyType))
        val viewMode = toListingTypeModel(parseListingType(listingApi.type))
        val salaryDetails = listingApi.salaryDetails?.let(salaryDetailsMapper::mapSalaryDetails)
        val recruiterContact = recruiterContactMapper.toRecruiterContact(listingApi.recruiterContact)

        // localId, applyStatus, favourite and wasSeen are not passed, so they keep the model's
        // defaults.
        return ListingModel(
                serverId = listingApi.id,
                countryCode = countryCode,
                title = listingApi.title,
                companyName = listingApi.companyName,
                companyLogoUrl = listingApi.companyLogoUrl,
                datePosted = listingApi.datePosted,
                dateExpire = listingApi.dateExpire,
                dateOriginal = listingApi.dateOriginal,
                url = listingApi.url,
                location = listingApi.location,
                salary = listingApi.salary,
                shortUrl = listingApi.shortUrl,
                content = listingApi.content,
                latitude = listingApi.latitude,
                longitude = listingApi.longitude,
                sectorType = listingApi.sectorType,
                isUpToDate = upToDate,
                applyUrl = listingApi.applyUrl,
                applyType = applyType,
                sector = listingApi.sector,
                languageCode = languageCode,
                companyId = listingApi.companyId,
                zipAndRegion = listingApi.zipAndRegion,
                jobCategory = listingApi.jobCategory,
                employmentType = listingApi.employmentType,
                type = viewMode,
                sourceSiteId = listingApi.sourceSiteId,
                jobCountryCode = listingApi.jobCountry,
                customerType = listingApi.customerType,
                listingPerformance = listingApi.listingPerformance,
                salaryDetails = salaryDetails,
                listingLabels = listingApi.listingLabels,
                integrationStatus = listingApi.integrationStatus,
                recruiterContact = recruiterContact
        )
    }

    /**
     * Each of these four helpers maps null to null and otherwise looks up the constant with the
     * same name. It throws IllegalArgumentException if the target enum lacks that name, so
     * ApplyMethod/ApplyType and DisplayMode/ListingViewMode must keep identical constant names.
     */
    fun toApplyTypeModel(applyType: ApplyMethod?): ApplyType? = applyType?.let { ApplyType.valueOf(it.name) }

    fun toListingTypeModel(type: DisplayMode?): ListingViewMode? = type?.let { ListingViewMode.valueOf(it.name) }

    /**
     * Reverse of toApplyTypeModel, so a round trip returns the constant with the same name.
     */
    fun toApplyTypeDb(applyTypeModel: ApplyType?): ApplyMethod? = applyTypeModel?.let { ApplyMethod.valueOf(it.name) }

    fun toListingTypeDb(typeModel: ListingViewMode?): DisplayMode? = typeModel?.let { DisplayMode.valueOf(it.name) }
}
