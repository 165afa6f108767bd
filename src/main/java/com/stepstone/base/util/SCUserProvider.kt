/*
 * Supplies the signed-in user by mapping the stored CandidateProfile each time it is asked. Both
 * profile properties delegate to their local data sources, so every read goes back to the store
 * rather than to a cached value.
 */
package com.stepstone.base.util

import app.model.SCUserInfoModel
import candidate.profile.CandidateProfile
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.data.repository.SCRegisterUserProfileLocalDataSource
import com.stepstone.base.data.repository.SCUserProfileLocalDataSource
import com.stepstone.base.domain.model.SCUserRegisterModel
import javax.inject.Singleton

/**
 * The signed-in user, read from the stored profile; null while nobody is signed in.
 */
@Singleton
class SCUserProvider(
    userProfileLocalDataSource: SCUserProfileLocalDataSource,
    registerUserProfileLocalDataSource: SCRegisterUserProfileLocalDataSource,
    private val userMapper: SCUserMapper
) {

    private val userProfile: CandidateProfile? by userProfileLocalDataSource

    private val userRegister: SCUserRegisterModel? by registerUserProfileLocalDataSource

    val user: SCUserInfoModel?
        @JvmName("currentUser") get() = getUser()

    fun getUser(): SCUserInfoModel? = userMapper.fromUserDataModel(userProfile)

    /**
     * The profile's email, or the one given at registration before a profile is stored.
     */
    fun getUserEmail(): String? = getUser()?.email ?: userRegister?.email
}
