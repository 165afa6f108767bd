package com.stepstone.base.data.repository

import android.net.Uri
import com.android.volley.NoConnectionError
import com.stepstone.base.api.AuthTokenApi
import com.stepstone.base.api.UserProfile2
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
import io.reactivex.subjects.b_2
import javax.inject.Inject
import javax.inject.Singleton
import m6.a_2
import app.model.LoginStatus
import app.model.NameParts
import app.model.SCOAuthTokensModel
import app.model.SCUserInfoModel
import app.model.UserInfoSnapshot
import om.o_2
import om.v_2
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

    private val userSubject: Subject<a_2<SCUserInfoModel>> = b_2.A0()

    private val registerUserSubject: Subject<a_2<SCUserRegisterModel>> = b_2.A0()

    val registerUserModel: SCUserRegisterModel?
        get() = userRegisterProfileLocalDataSource.getValue(this, this::registerUserModel)

    override val user: SCUserInfoModel?
        get() = userMapper.fromUserDataModel(userProfileLocalDataSource.getValue(this, this::user))

    override fun getUserSubjectValue(): Subject<a_2<SCUserInfoModel>> = userSubject

    fun getRegisterUserSubjectValue(): Subject<a_2<SCUserRegisterModel>> = registerUserSubject

    override fun sendSecretHash(secretHash: String): om.b_2 = om.b_2.u {
        requestManager.executeSync(requestFactory.createSecretHashRequest(secretHash = secretHash))
    }

    override fun refreshToken(): o_2<RefreshTokenResult> =
        loginBinderFactory.createLoginBinder().s { loginBinder ->
            loginBinder.refreshToken()
        }

    override fun parseCv(cvUri: Uri): v_2<CvParsingModel> {
        return v_2.u {
            val parsingRequest = requestFactory.createCvParsingRequest(cvUri)
            requestManager.executeSync(parsingRequest).data
        }.x { cvParsingResponseApi -> cvMapper.transform(cvParsingResponseApi) }
    }

    override fun uploadCv(cvUri: Uri): v_2<String> {

        return v_2.u {
            // The upload uses the same request as parsing; only the mapping of the response
            // differs.
            val uploadRequest = requestFactory.createCvParsingRequest(cvUri)
            requestManager.executeSync(uploadRequest).data
        }.x { cvResponseApi -> cvMapper.transformToString(cvResponseApi) }
    }

    // Stored user with the names of the register model, or null when the names already match
    override fun getMergedUser(): SCUserInfoModel? {
        // Both properties are read again from the local data sources on every access, so each
        // check and copy below may see a fresh value.
        if (user != null && registerUserModel != null) {
            // Equal first and last names mean nothing needs merging, so callers get null just as
            // when either model is absent.
            if (user?.firstName == registerUserModel?.firstName && user?.lastName == registerUserModel?.lastName) return null

            // A missing register name becomes an empty string, so a stored name is cleared rather
            // than kept.
            return user?.copy(firstName = registerUserModel?.firstName ?: "",
                lastName = registerUserModel?.lastName ?: "")
        }
        return null
    }

    override fun saveUser(user: SCUserInfoModel?) {
        // The stored value is written before subscribers are notified, so a subscriber reading
        // user sees the new value.
        userProfileLocalDataSource.setValue(this, this::user, userMapper.toUserDataModel(user))
        if (user != null) {
            userSubject.onNext(a_2.d(user))
        } else {
            // A null user is emitted as an empty wrapper rather than skipped, so observers learn
            // about the clear.
            userSubject.onNext(a_2.a<SCUserInfoModel>())
        }
    }

    override fun getUserProfile(): v_2<UserInfoSnapshot> {
        val single: v_2<UserProfile2> = v_2.u {
            val getUserProfileRequest = requestFactory.createSimpleRequestB()
            requestManager.executeSync(getUserProfileRequest).data
        }

        return single.x { userProfile2 -> userMapper.transform(userProfile2) }
    }

    override fun updateProfile(profileUpdateModel: NameParts): om.b_2 {
        // Connectivity is checked once, when the Completable is built, not when it is subscribed.
        return if (!connectionChecker.isConnected) {
            om.b_2.s(GenericApiError(NoConnectionError()))
        } else om.b_2.u {
            val request = requestFactory.createNameUpdateRequest(
                profileUpdateModel.firstName,
                profileUpdateModel.lastName
            )
            requestManager.executeSync(request)
        }
    }

    override fun getUserStatus(email: String): v_2<LoginStatus> {
        return v_2.u {
            val emailRequest = requestFactory.createEmailRequest(email)
            requestManager.executeSync(emailRequest).data
        }.x { statusResponse -> mapStatus(statusResponse.status) }
            .D { e -> mapErrorToStatus(e)}
    }

    override fun registerUser(user: SCUserRegisterModel, loginFlow: String): v_2<SCOAuthTokensModel> {
        // Without a connection the Single fails with a no-connection error before any request is
        // created.
        return if (!connectionChecker.isConnected) {
            v_2.m(GenericApiError(NoConnectionError()))
        } else v_2.u {
            val registerUserRequest = requestFactory.createRegistrationRequest(
                user.email,
                user.firstName,
                user.lastName,
                loginFlow
            )
            requestManager.executeSync(registerUserRequest)
        }.x { createUserResponse ->
            val authToken = createUserResponse.data as AuthTokenApi
            oAuthMapper.toOAuthToken(authToken)
        }
    }

    private fun mapErrorToStatus(throwable: Throwable): LoginStatus {
        val businessErrorCode = (throwable as? ApiError)?.errorMessage
        // A null error message or a non-ApiError becomes an empty string and maps to GeneralError.
        return if (isForbiddenCode(businessErrorCode ?: "")) {
            LoginStatus.TooManyLoginAttempts
        } else LoginStatus.GeneralError
    }

    /**
     * Only the exact text "403" counts; the empty check adds nothing beyond that comparison.
     */
    private fun isForbiddenCode(businessErrorCode: String?) = !businessErrorCode.isNullOrEmpty() && businessErrorCode == "403"

    private fun mapStatus(status: String): LoginStatus {
        return when (status) {
            "USER_EXISTS" -> LoginStatus.UserExists
            "USER_LOCKED" -> LoginStatus.UserLocked
            "USER_INACTIVE" -> LoginStatus.UserInactive
            "USER_NOT_EXISTS" -> LoginStatus.UserDoesNotExist
            else -> LoginStatus.GeneralError
        }
    }

    override fun saveRegisterUser(user: SCUserRegisterModel?) {
        // Persisted first, then emitted, matching saveUser.
        userRegisterProfileLocalDataSource.setValue(this, this::registerUserModel, user)
        if (user != null) {
            registerUserSubject.onNext(a_2.d(user))
        } else {
            registerUserSubject.onNext(a_2.a<SCUserRegisterModel>())
        }
    }
}
