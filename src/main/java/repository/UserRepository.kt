/*
 * Account contract: the current user, read from a nullable property or from a Subject of Optional
 * values, and the remote calls for tokens, CV parsing and upload, profile reads and edits, login
 * status and registration.
 */
package repository

import android.net.Uri
import app.contracts.RefreshTokenResult
import app.model.LoginStatus
import app.model.NameParts
import app.model.SCOAuthTokensModel
import app.model.UserInfoSnapshot
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import io.reactivex.subjects.PublishSubject
import optional.Optional
import app.model.SCUserInfoModel

interface UserRepository {
    val user: SCUserInfoModel?
    fun getUserSubjectValue(): Subject<Optional<SCUserInfoModel>>
    fun sendSecretHash(secretHash: String): Completable
    /**
     * refreshToken returns an Observable, so it may emit more than one RefreshTokenResult, unlike
     * the Single calls here, which emit once.
     */
    fun refreshToken(): Observable<RefreshTokenResult>
    fun parseCv(cvUri: Uri): Single<CvParsingModel>
    fun uploadCv(cvUri: Uri): Single<String>
    fun getMergedUser(): SCUserInfoModel?
    fun saveUser(user: SCUserInfoModel?)
    fun getUserProfile(): Single<UserInfoSnapshot>
    fun updateProfile(profileUpdateModel: NameParts): Completable
    fun getUserStatus(email: String): Single<LoginStatus>
    fun registerUser(user: SCUserRegisterModel, loginFlow: String): Single<SCOAuthTokensModel>
    /**
     * The model parameter is nullable, so a caller may pass null here.
     */
    fun saveRegisterUser(user: SCUserRegisterModel?)
}
