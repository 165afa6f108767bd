/*
 * Builds every request object that the networking layer sends, so callers never have to assemble
 * host and locale components themselves. Most factory methods pair a host component, either the
 * default or the PNS one, with a locale source in a ComponentPair and pass that pair, plus caller
 * arguments, to a request constructor. Search requests go through one private dispatcher that
 * reads a config flag on each call and picks a faceted or a legacy implementation. A few methods
 * skip the pair and wrap a caller-supplied URL in a plain Volley request or a listener/sync
 * wrapper. The factory holds no mutable state, so its methods can be called in any order.
 */
package com.stepstone.base.network.factory

import android.app.Application
import android.net.Uri

import com.android.volley.Request
import com.android.volley.Response

import com.stepstone.base.api.ActiveEmailAlertApi
import com.stepstone.base.api.IdTypeApi
import com.stepstone.base.api.JobAlertApi
import com.stepstone.base.api.ScreeningAnswerApi
import com.stepstone.base.api.SearchFacet
import com.stepstone.base.api.SearchQuery
import com.stepstone.base.api.SearchQueryCopy
import com.stepstone.base.db.model.Favourite
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.SCBaseSearchRequest
import com.stepstone.base.network.manager.RequestCallbacks
import com.stepstone.base.network.request.ActiveEmailAlertCreateRequest
import com.stepstone.base.network.request.AlertCreateRequest
import com.stepstone.base.network.request.SCListingRequest
import com.stepstone.base.network.request.SCRefreshOAuthTokensRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.ByteArrayRequest
import com.stepstone.base.util.JsonPostRequest
import com.stepstone.base.util.JsonRequestWithBody
import com.stepstone.base.util.RequestConfigurable
import com.stepstone.base.util.ResponseListener
import com.stepstone.base.util.SCSessionUtil

import app.http.progress.ProgressListener
import app.listing.component.ComponentPair
import app.locale.LocaleData
import app.model.SCSearchCriteriaModel
import app.model.SearchParams
import resources.R
import kotlin.Unit as PostResponse

import app.network.requests.AddSkillRequest
import app.network.requests.ActivateUserRequest
import app.network.requests.ApplicationsRequest
import app.network.requests.ApplyRequest
import app.network.requests.AttachmentUploadRequest
import app.network.requests.AttachmentsGetRequest
import app.network.requests.AttachmentsListRequest
import app.network.requests.AutosuggestCriteriaRequest
import app.network.requests.CreateEducationRequest
import app.network.requests.CreateJobTitleRequest
import app.network.requests.CreateLanguageRequest
import app.network.requests.CreateUserRequest
import app.network.requests.CreateWorkExperienceRequest
import app.network.requests.CriteriaRequest
import app.network.requests.CvUploadRequest
import app.network.requests.DeleteAttachmentRequest
import app.network.requests.DeleteEducationRequest
import app.network.requests.DeleteJobAlertRequest
import app.network.requests.DeleteJobLocationRequest
import app.network.requests.DeleteJobTitleRequest
import app.network.requests.DeleteLanguageRequest
import app.network.requests.DeleteSkillRequest
import app.network.requests.DeleteWorkExperienceRequest
import requests.EmailRequest
import app.network.requests.FavouritesCreateRequest
import app.network.requests.FavouritesListRequest
import app.network.requests.FiltersRequest
import app.network.requests.GetEducationsRequest
import app.network.requests.GetSkillsRequest
import app.network.requests.InstallationRequest
import app.network.requests.JobAgentsRequest
import app.network.requests.JobTitleSkillsRequest
import app.network.requests.LanguageSearchRequest
import app.network.requests.ListingQuestionsRequest
import app.network.requests.ListingRecommendationsRequest
import app.network.requests.ListingsCountRequest
import app.network.requests.LoginRequest
import app.network.requests.PauseJobAlertsRequest
import app.network.requests.ProfileFormRequest
import app.network.requests.ProfileLanguagesRequest
import app.network.requests.ProfileWorkExperiencesRequest
import app.network.requests.RecommendationsRequest
import app.network.requests.RemoveFavoriteRequest
import app.network.requests.SearchCriteriaRequest
import app.network.requests.SectorSearchRequest
import app.network.requests.SkillSuggestionRequest
import app.network.requests.SocialLoginRequest
import app.network.requests.UpdateAlertInteractionRequest
import app.network.requests.UpdateEducationRequest
import app.network.requests.UpdateJobAlertRequest
import app.network.requests.UpdateLanguageRequest
import app.network.requests.UpdateProfileFormRequest
import app.network.requests.UpdateProfileRequest
import app.network.requests.UpdateWorkExperienceRequest
import app.network.requests.UserProfileRequest
import app.network.requests.UserStatusRequest
import app.network.requests.WorkPreferenceLocationRequest
import app.network.requests.ObveNexRequest

import logging.Logger

import network.request.ListenerRequest
import network.request.SyncRequest

import org.json.JSONObject

import repository.AppPreferences
import repository.ConfigRepository

import screening.AnswerWithBoolean
import screening.AnswerWithId
import screening.AnswerWithText

import storage.exception.WrappedFileSaveException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton, one instance serves the whole app. Each holder below is a new ComponentPair
 * per call, but it wraps the same injected host and locale components, so every request built here
 * shares them.
 */
@Singleton
class SCRequestFactory @Inject constructor(private val application: Application,
                                           private val preferencesRepository: AppPreferences,
                                           private val configRepository: ConfigRepository,
                                           private val sessionUtil: SCSessionUtil,
                                           private val defaultHostRequestComponent: SCDefaultHostRequestComponent,
                                           private val pnsHostRequestComponent: SCPnsHostRequestComponent,
                                           private val currentLocaleRequestComponent: SCCurrentSearchLocaleRequestComponent,
                                           private val currentUiLocaleRequestComponent: SCCurrentUiLocaleRequestComponent,
                                           private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider) {

    /**
     * Pairs an explicit country and language with the PNS host. Only createAlertUpdateRequest uses
     * it, so a caller can target an alert's own locale instead of the current search locale.
     */
    private fun createPnsCountryHolder(countryCode: String, languageCode: String): ComponentPair<LocaleData, SCPnsHostRequestComponent> {
        // A new LocaleData is built per call from the two codes exactly as given; nothing here
        // checks or normalises them.
        return ComponentPair(LocaleData(countryCode, languageCode), pnsHostRequestComponent)
    }

    /**
     * Accepts any holder whose host is the default host, so both the current-locale holder and the
     * explicit-country holder can flow through the same path. Both branches take the same six
     * arguments, which keeps the chosen branch invisible to callers that only see
     * SCBaseSearchRequest.
     */
    private fun createSearchRequest(requestComponentsHolder: ComponentPair<*, SCDefaultHostRequestComponent>,
                                    searchApi: SearchQuery,
                                    offset: Long,
                                    sortKey: String,
                                    sortOrder: String,
                                    shouldRequestOffersFromMainSectionOnly: Boolean): SCBaseSearchRequest {
        // The flag is read on every call rather than cached, so a config change applies to the
        // next search request built without recreating the factory.
        return if (configRepository.isFacetedSearchEnabled()) {
            // With faceted search enabled, the request is a SearchCriteriaRequest.
            createFeatureSearchRequest(requestComponentsHolder, searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
        } else {
            // With the flag off, the request is a SectorSearchRequest with identical inputs.
            createLegacySearchRequest(requestComponentsHolder, searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
        }
    }

    /**
     * Both search variants receive the shared searchCriteriaParameterProvider, so criteria are
     * turned into parameters the same way whichever variant the flag selects.
     */
    private fun createFeatureSearchRequest(requestComponentsHolder: ComponentPair<*, SCDefaultHostRequestComponent>,
                                           searchApi: SearchQuery,
                                           offset: Long,
                                           sortKey: String,
                                           sortOrder: String,
                                           shouldRequestOffersFromMainSectionOnly: Boolean): SearchCriteriaRequest {
        return SearchCriteriaRequest(requestComponentsHolder, searchCriteriaParameterProvider, searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
    }

    /**
     * Mirrors createFeatureSearchRequest argument for argument; a new search parameter has to be
     * added to both, and to createSearchRequest, or the two paths will drift apart.
     */
    private fun createLegacySearchRequest(requestComponentsHolder: ComponentPair<*, SCDefaultHostRequestComponent>,
                                          searchApi: SearchQuery,
                                          offset: Long,
                                          sortKey: String,
                                          sortOrder: String,
                                          shouldRequestOffersFromMainSectionOnly: Boolean): SectorSearchRequest {
        return SectorSearchRequest(requestComponentsHolder, searchCriteriaParameterProvider, searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
    }

    /**
     * The holder used by most methods here: the current search locale on the default host. It
     * contrasts with the UI-locale holder, which three methods use.
     */
    private fun createDefaultLocaleHolder(): ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent> {
        return ComponentPair(currentLocaleRequestComponent, defaultHostRequestComponent)
    }

    /**
     * Search locale on the PNS host. Push installation, alert delete, alert interaction reset and
     * pause all use it.
     */
    private fun createPnsSearchLocaleHolder(): ComponentPair<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent> = ComponentPair(currentLocaleRequestComponent, pnsHostRequestComponent)

    /**
     * UI locale instead of search locale, on the default host. Only the magic-link, criteria and
     * filters requests use it.
     */
    private fun createDefaultUiLocaleHolder(): ComponentPair<SCCurrentUiLocaleRequestComponent, SCDefaultHostRequestComponent> = ComponentPair(currentUiLocaleRequestComponent, defaultHostRequestComponent)

    /**
     * Same as createPnsCountryHolder but on the default host; only createSearchRequestForCountry
     * uses it.
     */
    private fun createDefaultCountryHolder(countryCode: String, languageCode: String): ComponentPair<LocaleData, SCDefaultHostRequestComponent> {
        return ComponentPair(LocaleData(countryCode, languageCode), defaultHostRequestComponent)
    }

    /**
     * The install id from preferences and the app name from string resources are read at call
     * time, so each installation request carries current values.
     */
    fun createPushRequest(pushId: String) = InstallationRequest(
            createPnsSearchLocaleHolder(), preferencesRepository.getInstallId(),
            pushId, application.resources.getString(R.string.sc_settings_host_app_name)
    )

    /**
     * The holder is passed by name because it follows the job title in the constructor, the
     * reverse of the holder-first order most requests use.
     */
    fun createJobTitleRequest(jobTitle: String) = JobTitleSkillsRequest(
            jobTitle, requestComponentsHolder = createDefaultLocaleHolder()
    )

    /**
     * Cover letter, attachments and screening answers are all nullable and are handed on as given;
     * this method does not fill in defaults for them.
     */
    fun createApplyRequest(listingServerId: String, coverLetterContent: String?, attachments: List<IdTypeApi>?, screeningAnswerList: List<ScreeningAnswerApi>?) = ApplyRequest(
            createDefaultLocaleHolder(), listingServerId, coverLetterContent, attachments, screeningAnswerList
    )

    /**
     * Builds a LanguageSearchRequest; excludedIds is forwarded so already-chosen items can be left
     * out of the results.
     */
    fun createKeywordRequest(keyword: String, excludedIds: List<String>) = LanguageSearchRequest(
            keyword, excludedIds, createDefaultLocaleHolder()
    )

    /**
     * Builds a listing count request, not a search; the model is wrapped in SearchQueryCopy,
     * whereas the search paths wrap criteria in SearchQuery.
     */
    fun createSearchCriteriaRequest(criteriaModel: SCSearchCriteriaModel) = ListingsCountRequest(
            createDefaultLocaleHolder(), searchCriteriaParameterProvider, SearchQueryCopy(criteriaModel)
    )

    /**
     * userId and excludedIds may be null; limit is forwarded without bounds checks.
     */
    fun createSimilarListingsRequest(listingServerId: String, limit: Int, userId: String?, excludedIds: List<String>?) = ListingRecommendationsRequest(
            createDefaultLocaleHolder(), listingServerId, limit, userId, excludedIds
    )

    /**
     * Builds a request for a single listing by its id on the default host.
     */
    fun createListingRequest(listingRequestId: String) = SCListingRequest(
            createDefaultLocaleHolder(), listingRequestId
    )

    /**
     * One of three requests built with the UI locale rather than the search locale.
     */
    fun createMagicLinkRequest(email: String) = EmailRequest(
            createDefaultUiLocaleHolder(), email
    )

    /**
     * Uses the token held by the session instead of one the caller supplies; compare
     * createRefreshTokensRequest, which also forwards fromMagicLink.
     */
    fun createStoredRefreshTokensRequest(): SCRefreshOAuthTokensRequest {
        // an unreadable stored token is logged and replaced by an empty one
        val refreshToken = try {
            // A missing token (null) also ends up as an empty string through orEmpty, so a request
            // is always returned, even without a stored session.
            sessionUtil.getRefreshToken().orEmpty()
        } catch (e: WrappedFileSaveException) {
            // Only WrappedFileSaveException is caught here; any other exception from the session
            // read reaches the caller.
            Logger.error(e)
            ""
        }
        return SCRefreshOAuthTokensRequest(createDefaultLocaleHolder(), refreshToken)
    }

    /**
     * Unlike the stored-token variant, this one states the magic-link origin explicitly.
     */
    fun createRefreshTokensRequest(refreshToken: String, fromMagicLink: Boolean) = SCRefreshOAuthTokensRequest(
            createDefaultLocaleHolder(), refreshToken, fromMagicLink
    )

    /**
     * The flow string is forwarded unchanged alongside the user's email and names.
     */
    fun createRegistrationRequest(email: String, firstName: String, lastName: String, flow: String) = CreateUserRequest(
            createDefaultLocaleHolder(), email, firstName, lastName, flow
    )

    /**
     * Turns a page number into an item offset: pageToLoad 0 gives offset 0, and pageToLoad 2 gives
     * 50 × 2 = 100, so the third page starts at item 100.
     */
    fun createSearchRequestFromParams(searchParams: SearchParams) : SCBaseSearchRequest {
        // 50 listings per page
        return createSearchRequestWithOffset(SearchQuery(searchParams.searchCriteriaModel), 50L * searchParams.pageToLoad, searchParams.sortKey, searchParams.sortOrder, searchParams.isMainSectionOnly)
    }

    /**
     * Searches with the current search locale on the default host; the faceted-or-legacy choice is
     * made in createSearchRequest.
     */
    fun createSearchRequestWithOffset(searchApi: SearchQuery, offset: Long, sortKey: String, sortOrder: String, shouldRequestOffersFromMainSectionOnly: Boolean) : SCBaseSearchRequest {
        return createSearchRequest(createDefaultLocaleHolder(), searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
    }

    /**
     * Uses the default host, unlike the alert delete, reset, pause and update requests, which go
     * to the PNS host.
     */
    fun createActiveEmailAlertRequest(activeEmailAlertApi: ActiveEmailAlertApi) = ActiveEmailAlertCreateRequest(
            createDefaultLocaleHolder(), activeEmailAlertApi
    )

    /**
     * Same as createSearchRequestWithOffset, except the locale comes from the given country and
     * language codes instead of the current search locale.
     */
    fun createSearchRequestForCountry(searchApi: SearchQuery, offset: Long, sortKey: String, sortOrder: String, shouldRequestOffersFromMainSectionOnly: Boolean, countryCode: String, languageCode: String) : SCBaseSearchRequest {
        return createSearchRequest(createDefaultCountryHolder(countryCode, languageCode), searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
    }

    /**
     * Alert creation goes to the default host with the current search locale, and it gets the
     * criteria parameter provider like the search requests do.
     */
    fun createAlertCreateRequest(alertApi: JobAlertApi) = AlertCreateRequest(
            createDefaultLocaleHolder(), searchCriteriaParameterProvider, alertApi
    )

    /**
     * Despite the method name, this builds a DeleteJobAlertRequest.
     */
    fun createAlertRequest(alertId: String) = DeleteJobAlertRequest(createPnsSearchLocaleHolder(), alertId)

    /**
     * Sends the install id along with the alert id, so the interaction is recorded for this
     * installation.
     */
    fun createResetAlertJobCountRequest(alertId: String) = UpdateAlertInteractionRequest(
            createPnsSearchLocaleHolder(), preferencesRepository.getInstallId(), alertId
    )

    /**
     * Of the alert requests, only the update takes an explicit country and language. Delete,
     * job count reset and pause all use the current search locale. Every one of them goes to the PNS host
     * rather than the default host.
     */
    fun createAlertUpdateRequest(alertApi: JobAlertApi, alertId: String, countryCode: String, languageCode: String) = UpdateJobAlertRequest(
            createPnsCountryHolder(countryCode, languageCode), searchCriteriaParameterProvider, alertApi, alertId
    )

    /**
     * Skills go first and the holder is passed by name, as in createJobTitleRequest.
     */
    fun createSkillsRequest(skills: Array<String>) = SkillSuggestionRequest(
            skills, requestComponentsHolder = createDefaultLocaleHolder()
    )

    /**
     * Builds an AddSkillRequest from the skill name.
     */
    fun createSkillNameRequest(skillName: String) = AddSkillRequest(
            skillName, createDefaultLocaleHolder()
    )

    /**
     * Each of the three answer lists is nullable and is forwarded as given into an
     * UpdateProfileFormRequest.
     */
    fun createScreeningAnswersRequest(answersWithId: List<AnswerWithId>?, answersWithText: List<AnswerWithText>?, answersWithBoolean: List<AnswerWithBoolean>?) = UpdateProfileFormRequest(
            createDefaultLocaleHolder(), answersWithId, answersWithText, answersWithBoolean
    )

    /**
     * Builds a DeleteSkillRequest keyed by a String id, whereas the other profile delete requests
     * below take Int ids.
     */
    fun createSkillIdRequest(skillId: String) = DeleteSkillRequest(
            skillId, createDefaultLocaleHolder()
    )

    /**
     * Builds an ApplicationsRequest that needs only the default holder.
     */
    fun createBasicRequest() = ApplicationsRequest(createDefaultLocaleHolder())

    /**
     * The provider name and token are passed through without validation.
     */
    fun createSocialLoginRequest(socialLoginProvider: String, token: String) = SocialLoginRequest(
            createDefaultLocaleHolder(), socialLoginProvider, token
    )

    /**
     * The credentials and the login flow are passed straight into the LoginRequest.
     */
    fun createLoginRequest(username: String, password: String, loginFlow: String) = LoginRequest(
            createDefaultLocaleHolder(), username, password, loginFlow
    )

    /**
     * Builds an AutosuggestCriteriaRequest restricted to the given types.
     */
    fun createTypedInputRequest(input: String, types: Array<String>) = AutosuggestCriteriaRequest(
            createDefaultLocaleHolder(), input, types
    )

    /**
     * The upload type is the last constructor argument, after the progress listener, which is a
     * different order from this method's parameters.
     */
    fun createTypedFileUploadRequest(fileUri: Uri, type: String, progressListener: ProgressListener) = AttachmentUploadRequest(
            createDefaultLocaleHolder(), fileUri, progressListener, type
    )

    /**
     * Builds a CriteriaRequest for a search facet, using the UI locale rather than the search
     * locale.
     */
    fun createApiTypeRequest(type: SearchFacet) = CriteriaRequest(createDefaultUiLocaleHolder(), type)

    /**
     * Builds an ActivateUserRequest from the secret hash.
     */
    fun createSecretHashRequest(secretHash: String) = ActivateUserRequest(
            createDefaultLocaleHolder(), secretHash
    )

    /**
     * Builds an AttachmentsGetRequest that fetches one attachment by server id.
     */
    fun createServerIdRequest(serverId: String) = AttachmentsGetRequest(
            createDefaultLocaleHolder(), serverId
    )

    /**
     * The progress listener defaults to ProgressListener.NO_OP, so callers that do not track upload
     * progress can leave it out.
     */
    fun createCvParsingRequest(fileUri: Uri, progressListener: ProgressListener = ProgressListener.NO_OP) = CvUploadRequest(
            createDefaultLocaleHolder(), fileUri, progressListener
    )

    /**
     * Builds a RemoveFavoriteRequest, removing by favourite id.
     */
    fun createFavouriteRequest(favouriteId: String) = RemoveFavoriteRequest(
            createDefaultLocaleHolder(), favouriteId
    )

    /**
     * The vararg is spread into the constructor; calling with no favourites passes an empty array
     * instead of failing here.
     */
    fun createFavouritesListRequest(vararg favourites: Favourite) = FavouritesCreateRequest(
            createDefaultLocaleHolder(), *favourites
    )

    /**
     * Both names are sent together in an UpdateProfileRequest.
     */
    fun createNameUpdateRequest(firstName: String, lastName: String) = UpdateProfileRequest(
            createDefaultLocaleHolder(), firstName, lastName
    )

    /**
     * Builds a RecommendationsRequest for the user; excludedIds may be null.
     */
    fun createUserListingsRequest(userId: String, limit: Int, excludedIds: List<String>?) = RecommendationsRequest(
            createDefaultLocaleHolder(), userId, limit, excludedIds
    )

    /**
     * Builds a UserStatusRequest that looks up status by email, not a message-sending request.
     */
    fun createEmailRequest(email: String) = UserStatusRequest(
            createDefaultLocaleHolder(), email
    )

    /**
     * Builds a WorkPreferenceLocationRequest with the location before the holder.
     */
    fun createJobLocationRequest(jobLocation: String) = WorkPreferenceLocationRequest(
            jobLocation, createDefaultLocaleHolder()
    )

    /**
     * Builds a DeleteJobLocationRequest keyed by an Int id.
     */
    fun createItemByIdRequest(id: Int) = DeleteJobLocationRequest(
            id, createDefaultLocaleHolder()
    )

    /**
     * Builds a CreateJobTitleRequest, which adds a job title.
     */
    fun createJobTitleSearchRequest(jobTitle: String) = CreateJobTitleRequest(
            jobTitle, createDefaultLocaleHolder()
    )

    /**
     * Builds a DeleteJobTitleRequest keyed by an Int id.
     */
    fun createRemoteItemRequest(id: Int) = DeleteJobTitleRequest(
            id, createDefaultLocaleHolder()
    )

    /**
     * No holder is involved: the caller supplies the full URL and HTTP method, so no host or
     * locale component is applied here.
     */
    fun createJsonObjectRequest(method: Int, url: String, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener): JsonRequestWithBody {
        return JsonRequestWithBody(method, url, listener, errorListener)
    }

    /**
     * Builds a CreateLanguageRequest from the language model.
     */
    fun createLanguageRequest(languageItemModel: SCLanguageItemModel) = CreateLanguageRequest(
            languageItemModel, createDefaultLocaleHolder()
    )

    /**
     * Builds a DeleteLanguageRequest keyed by an Int id.
     */
    fun createItemRequest(id: Int) = DeleteLanguageRequest(
            id, createDefaultLocaleHolder()
    )

    /**
     * Builds a ProfileLanguagesRequest that lists the profile's languages.
     */
    fun createSimpleRequest() = ProfileLanguagesRequest(createDefaultLocaleHolder())

    /**
     * Builds an UpdateLanguageRequest that updates an existing language entry.
     */
    fun createLanguageUpdateRequest(languageItemModel: SCLanguageItemModel) = UpdateLanguageRequest(
            languageItemModel, createDefaultLocaleHolder()
    )

    /**
     * PostResponse is an import alias for kotlin.Unit, so the listener gets no parsed body, only
     * Unit or null.
     */
    fun createTypedJsonRequest(method: Int, url: String, listener: Response.Listener<PostResponse?>, errorListener: Response.ErrorListener): JsonPostRequest<PostResponse?> {
        return JsonPostRequest(method, url, listener, errorListener)
    }

    /**
     * Builds a ProfileFormRequest that fetches the profile questionnaire.
     */
    fun createProfileQuestionnaireRequest() = ProfileFormRequest(createDefaultLocaleHolder())

    /**
     * Builds a ListingQuestionsRequest for the listing's questions, with the server id first.
     */
    fun createServerLookupRequest(serverId: String) = ListingQuestionsRequest(serverId, createDefaultLocaleHolder())

    /**
     * Pausing alerts takes no alert id, so it applies to all alerts for the PNS search-locale
     * context.
     */
    fun createPauseAlertsRequest() = PauseJobAlertsRequest(createPnsSearchLocaleHolder())

    /**
     * Builds a GetSkillsRequest that needs only the default holder.
     */
    fun createSkillsListRequest() = GetSkillsRequest(createDefaultLocaleHolder())

    /**
     * Wraps an already built BaseRequest with its response listener, tag and callbacks. The type
     * bounds require the Volley request class to be both a Volley Request and RequestConfigurable.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> createVolleyRequest(url: String,
                                                                                           request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>, requestResponseListener: ResponseListener<BASE_REQUEST_RESPONSE>?, tag: String?,
                                                                                           requestListener: RequestCallbacks): ListenerRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestConfigurable {
        // The listener and the tag may be null and are forwarded unchanged.
        return ListenerRequest(url, request, requestResponseListener, tag, requestListener)
    }

    /**
     * Same wrapping as createVolleyRequest but without listener, tag or callbacks, producing a
     * SyncRequest.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> createVolleyRequestSimple(url: String, request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>)
            : SyncRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestConfigurable {
        return SyncRequest(url, request)
    }

    /**
     * Builds a CreateEducationRequest from the education model.
     */
    fun createEducationRequest(educationItemModel: SCEducationItemModel) = CreateEducationRequest(
            educationItemModel, createDefaultLocaleHolder()
    )

    /**
     * Builds a DeleteAttachmentRequest keyed by a String server id.
     */
    fun createServerReferenceRequest(serverId: String) = DeleteAttachmentRequest(
            serverId, createDefaultLocaleHolder()
    )

    /**
     * Builds a DeleteEducationRequest keyed by an Int id.
     */
    fun createIdLookupRequest(id: Int) = DeleteEducationRequest(
            id, createDefaultLocaleHolder()
    )

    /**
     * Builds a GetEducationsRequest that needs only the default holder.
     */
    fun createDefaultRequest() = GetEducationsRequest(createDefaultLocaleHolder())

    /**
     * Builds an AttachmentsListRequest that needs only the default holder.
     */
    fun createEmptyRequest() = AttachmentsListRequest(createDefaultLocaleHolder())

    /**
     * Builds an UpdateEducationRequest from the education model.
     */
    fun createEducationUpdateRequest(educationItemModel: SCEducationItemModel) = UpdateEducationRequest(
            educationItemModel, createDefaultLocaleHolder()
    )

    /**
     * Builds a JobAgentsRequest that needs only the default holder.
     */
    fun createSavedRequest() = JobAgentsRequest(createDefaultLocaleHolder())

    /**
     * Builds a UserProfileRequest that needs only the default holder.
     */
    fun createSimpleRequestB() = UserProfileRequest(createDefaultLocaleHolder())

    /**
     * Builds a FavouritesListRequest that needs only the default holder.
     */
    fun createNoArgRequest() = FavouritesListRequest(createDefaultLocaleHolder())

    /**
     * Like the JSON variants, it takes a raw URL and method and returns the response body as
     * bytes, with no host or locale component.
     */
    fun createByteArrayRequest(method: Int, url: String, listener: Response.Listener<ByteArray>, errorListener: Response.ErrorListener): ByteArrayRequest = ByteArrayRequest(method, url, listener, errorListener)

    /**
     * One of the three requests that use the UI locale instead of the search locale.
     */
    fun createFiltersRequest() = FiltersRequest(createDefaultUiLocaleHolder())

    /**
     * Builds a CreateWorkExperienceRequest from the work-experience model.
     */
    fun createWorkExperienceRequest(workExperienceModel: WorkExperienceModel) = CreateWorkExperienceRequest(
            workExperienceModel, createDefaultLocaleHolder()
    )

    /**
     * Builds a DeleteWorkExperienceRequest keyed by an Int id.
     */
    fun createIdItemRequest(id: Int) = DeleteWorkExperienceRequest(
            id, createDefaultLocaleHolder()
    )

    /**
     * Builds a ProfileWorkExperiencesRequest that needs only the default holder.
     */
    fun createSimpleRequestX() = ProfileWorkExperiencesRequest(createDefaultLocaleHolder())

    /**
     * Builds an UpdateWorkExperienceRequest from the work-experience model.
     */
    fun createWorkExperienceUpdateRequest(workExperienceModel: WorkExperienceModel) = UpdateWorkExperienceRequest(
            workExperienceModel, createDefaultLocaleHolder()
    )

    /**
     * Takes only the default search-locale holder, like the other no-argument requests above.
     */
    fun createNoArgRequestB() = ObveNexRequest(createDefaultLocaleHolder())
}
