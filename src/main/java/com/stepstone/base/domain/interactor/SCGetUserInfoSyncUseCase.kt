/*
 * Reads the current user synchronously from the user repository, without Rx.
 */
package com.stepstone.base.domain.interactor

import kotlin.Unit
import javax.inject.Inject
import app.model.SCUserInfoModel
import repository.UserRepository
import app.transform.Transformer

class SCGetUserInfoSyncUseCase @Inject constructor(
        private val userRepository: UserRepository
) : Transformer<SCUserInfoModel, Unit> {
    override fun transform(args: Unit?): SCUserInfoModel {
        // The !! throws NullPointerException when the repository holds no user.
        return userRepository.user!!
    }
}
