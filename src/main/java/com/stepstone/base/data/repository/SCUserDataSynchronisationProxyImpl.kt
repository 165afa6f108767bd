/*
 * Syncs user data: it fetches the user profile, optionally synchronises attachments first, saves
 * the profile as the user model and returns the stored user. The attachment sync runs only when
 * either of the two CV-management feature flags is enabled. An error from that sync fails the
 * whole Single, so the profile is not saved.
 */
package com.stepstone.base.data.repository

import app.model.SCUserInfoModel
import app.model.UserInfoSnapshot
import com.stepstone.base.data.mapper.SCUserMapper
import repository.AttachmentsSynchronisationProxy
import repository.UserInfoRepository
import repository.UserRepository
import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import toothpick.InjectConstructor

@InjectConstructor
class SCUserDataSynchronisationProxyImpl(
    private val userRepository: UserRepository,
    private val userMapper: SCUserMapper,
    private val attachmentsSynchronisationProxy: AttachmentsSynchronisationProxy,
    private val featureResolver: FeatureFlags
) : UserInfoRepository {

    override fun syncUserData(): Single<SCUserInfoModel> =
        userRepository.getUserProfile()
            .flatMap(::prepareUserProfile)
            .map(::syncUserProfile)

    private fun prepareUserProfile(userProfile: UserInfoSnapshot): SingleSource<UserInfoSnapshot> {
        // andThen subscribes to the profile Single only after the attachment sync completes, which
        // keeps the attachment sync ahead of the save.
        return if (hasCvManagementFeature()) {
            syncAttachments()
                .andThen(userProfile.toSingle())
        } else {
            userProfile.toSingle()
        }
    }

    private fun hasCvManagementFeature() =
        featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_PROFILE) ||
            featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER)

    /**
     * The profile is saved first so that the user read back afterwards reflects it. The returned
     * model comes from the repository, not from the mapper output.
     */
    private fun syncUserProfile(userProfile: UserInfoSnapshot): SCUserInfoModel {
        saveUserProfile(userProfile)
        return newUserModel
    }

    private val newUserModel: SCUserInfoModel get() = userRepository.user!!

    private fun UserInfoSnapshot.toSingle(): Single<UserInfoSnapshot> = Single.just(this)

    private fun saveUserProfile(userProfileModel: UserInfoSnapshot) {
        userProfileModel.run {
            userRepository.saveUser(userMapper.toUserModelFromProfile(this))
        }
    }

    private fun syncAttachments(): Completable =
        attachmentsSynchronisationProxy.synchroniseAll()
            .ignoreElement()

}
