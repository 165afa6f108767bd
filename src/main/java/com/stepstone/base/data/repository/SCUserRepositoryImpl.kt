/*
 * Keeps the signed-in user and the registration model in local data sources and runs the user's
 * account requests against the network. Each save writes to storage first and then pushes the new
 * value, or an empty Optional, into a PublishSubject. Remote calls build a request with the
 * request factory, run it with the blocking executeSync inside fromCallable, and map the response
 * data to a domain model. No request is sent until the returned Single or Completable is
 * subscribed. The connectivity checks in updateProfile and registerUser run when the method is
 * called, not at subscription.
 */
package com.stepstone.base.data.repository

import android.net.Uri
import com.android.volley.NoConnectionError
import com.stepstone.base.api.AuthTokenApi
import com.stepstone.base.api.UserProfileApi
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.CvParsingMapper
import com.stepstone.base.data.mapper.SCOAuthMapper
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.service.login.SCLoginBinderFactory
import app.contracts.RefreshTokenResult
import app.network.errors.ApiError
import app.network.errors.GenericApiError
import io.reactivex.subjects.Subject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import optional.Optional
import app.model.LoginStatus
import app.model.NameParts
import app.model.SCOAuthTokensModel
import app.model.SCUserInfoModel
import app.model.UserInfoSnapshot
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.Completable
import repository.UserRepository

@Singleton
class SCUserRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val connectionChecker: SCConnectionChecker,
    private val loginBinderFactory: SCLoginBinderFactory,
    private val userMapper: SCUserMapper,
    private val cvMapper: CvParsingMapper,
    private val oAuthMapper: SCOAuthMapper,
    private val userProfileLocalDataSource: SCUserProfileLocalDataSource,
    private val userRegisterProfileLocalDataSource: SCRegisterUserProfileLocalDataSource
) : UserRepository {

    /**
     * A PublishSubject keeps no value, so a subscriber only sees users saved after it subscribes;
     * the current user has to be read from user.
     */
    private val userSubject: Subject<Optional<SCUserInfoModel>> = PublishSubject.create()

    private val registerUserSubject: Subject<Optional<SCUserRegisterModel>> = PublishSubject.create()

    /**
     * Every read goes to the local data source, with this property as the reference; this class
     * caches nothing.
     */
    val registerUserModel: SCUserRegisterModel?
        get() = userRegisterProfileLocalDataSource.getValue(this, this::registerUserModel)

    /**
     * Every read loads the stored data model again and maps it, so repeated reads within one
     * method can see different values.
     */
    override val user: SCUserInfoModel?
        get() = userMapper.fromUserDataModel(userProfileLocalDataSource.getValue(this, this::user))

    override fun getUserSubjectValue(): Subject<Optional<SCUserInfoModel>> = userSubject

    fun getRegisterUserSubjectValue(): Subject<Optional<SCUserRegisterModel>> = registerUserSubject

    /**
     * The response is discarded; the Completable completes once executeSync returns and errors
     * with anything it throws.
     */
    override fun sendSecretHash(secretHash: String): Completable = Completable.fromCallable {
        requestManager.executeSync(requestFactory.createSecretHashRequest(secretHash = secretHash))
    }

    /**
     * Creates a login binder, then flattens its login() results into one Observable of refresh
     * outcomes.
     */
    override fun refreshToken(): Observable<RefreshTokenResult> =
        loginBinderFactory.createLoginBinder().flatMapObservable { loginBinder ->
            loginBinder.login()
        }

    override fun parseCv(cvUri: Uri): Single<CvParsingModel> {
        return Single.fromCallable {
            val parsingRequest = requestFactory.createCvParsingRequest(cvUri)
            requestManager.executeSync(parsingRequest).data
        }.map { cvParsingResponseApi -> cvMapper.toCvParsingModel(cvParsingResponseApi) }
    }

    /**
     * Sends the same CV parsing request as parseCv, but turns the response data into a JSON string
     * with the CV mapper instead of a model.
     */
    override fun uploadCv(cvUri: Uri): Single<String> {

        return Single.fromCallable {
            val uploadRequest = requestFactory.createCvParsingRequest(cvUri)
            requestManager.executeSync(uploadRequest).data
        }.map { cvResponseApi -> cvMapper.toJsonString(cvResponseApi) }
    }

    // Stored user with the names of the register model, or null when the names already match
    override fun getMergedUser(): SCUserInfoModel? {
        // Both models must be present. Example: stored "Ann Lee" and registered "Ann Li" give a
        // copy named "Ann Li"; "Ann Lee" against "Ann Lee" gives null.
        if (user != null && registerUserModel != null) {
            if (user?.firstName == registerUserModel?.firstName && user?.lastName == registerUserModel?.lastName) return null

            return user?.copy(firstName = registerUserModel?.firstName ?: "",
                lastName = registerUserModel?.lastName ?: "")
        }
        return null
    }

    override fun saveUser(user: SCUserInfoModel?) {
        // Storage is written before the emit, so a subscriber that reacts by reading user gets the
        // new value.
        userProfileLocalDataSource.setValue(this, this::user, userMapper.toUserDataModel(user))
        if (user != null) {
            userSubject.onNext(Optional.of(user))
        } else {
            // A null save emits an empty Optional, which lets subscribers tell a cleared user
            // apart from a saved one.
            userSubject.onNext(Optional.empty<SCUserInfoModel>())
        }
    }

    override fun getUserProfile(): Single<UserInfoSnapshot> {
        val single: Single<UserProfileApi> = Single.fromCallable {
            // The profile fetch takes no arguments; its response data is mapped to a
            // UserInfoSnapshot below.
            val getUserProfileRequest = requestFactory.createSimpleRequestB()
            requestManager.executeSync(getUserProfileRequest).data
        }

        return single.map { userProfileApi -> userMapper.fromUserProfileApi(userProfileApi) }
    }

    override fun updateProfile(profileUpdateModel: NameParts): Completable {
        // When offline, no request is built and the Completable fails right away with a
        // GenericApiError that wraps NoConnectionError.
        return if (!connectionChecker.isConnected()) {
            Completable.error(GenericApiError(NoConnectionError()))
        } else Completable.fromCallable {
            val request = requestFactory.createNameUpdateRequest(
                profileUpdateModel.firstName,
                profileUpdateModel.lastName
            )
            requestManager.executeSync(request)
        }
    }

    override fun getUserStatus(email: String): Single<LoginStatus> {
        return Single.fromCallable {
            val emailRequest = requestFactory.createEmailRequest(email)
            requestManager.executeSync(emailRequest).data
        }.map { statusResponse -> mapStatus(statusResponse.status) }
            .onErrorReturn { e -> mapErrorToStatus(e)}
    }

    override fun registerUser(user: SCUserRegisterModel, loginFlow: String): Single<SCOAuthTokensModel> {
        return if (!connectionChecker.isConnected()) {
            Single.error(GenericApiError(NoConnectionError()))
        } else Single.fromCallable {
            val registerUserRequest = requestFactory.createRegistrationRequest(
                user.email,
                user.firstName,
                user.lastName,
                loginFlow
            )
            requestManager.executeSync(registerUserRequest)
        }.map { createUserResponse ->
            val authToken = createUserResponse.data as AuthTokenApi
            oAuthMapper.toOAuthToken(authToken)
        }
    }

    private fun mapErrorToStatus(throwable: Throwable): LoginStatus {
        // Only an ApiError carries a business code. Example: an ApiError with message "403" gives
        // TooManyLoginAttempts, while a timeout or any other code gives GeneralError.
        val businessErrorCode = (throwable as? ApiError)?.getErrorMessage()
        return if (isForbiddenCode(businessErrorCode ?: "")) {
            LoginStatus.TooManyLoginAttempts
        } else LoginStatus.GeneralError
    }

    /**
     * True only when the code is exactly "403"; null and "" give false.
     */
    private fun isForbiddenCode(businessErrorCode: String?) = !businessErrorCode.isNullOrEmpty() && businessErrorCode == "403"

    private fun mapStatus(status: String): LoginStatus {
        // Matching is exact and case-sensitive, and any status not listed, including lowercase
        // variants, maps to GeneralError.
        return when (status) {
            "USER_EXISTS" -> LoginStatus.UserExists
            "USER_LOCKED" -> LoginStatus.UserLocked
            "USER_INACTIVE" -> LoginStatus.UserInactive
            "USER_NOT_EXISTS" -> LoginStatus.UserDoesNotExist
            else -> LoginStatus.GeneralError
        }
    }

    override fun saveRegisterUser(user: SCUserRegisterModel?) {
        // Stores the register model unmapped, unlike saveUser, then emits it in the same
        // store-then-notify order.
        userRegisterProfileLocalDataSource.setValue(this, this::registerUserModel, user)
        if (user != null) {
            registerUserSubject.onNext(Optional.of(user))
        } else {
            registerUserSubject.onNext(Optional.empty<SCUserRegisterModel>())
        }
    }
}
