/*
 * One call that syncs user data and emits the resulting SCUserInfoModel.
 */
package repository

import app.model.SCUserInfoModel
import io.reactivex.Single

interface UserInfoRepository {
    fun syncUserData(): Single<SCUserInfoModel>
}
