/*
 * Provider whose get() builds a new ResponseMapper on each call. Invoking that mapper runs the
 * logout use case with the flag set to true and tracking info for a server error during OAuth
 * migration.
 */
package com.stepstone.base.network.di

import app.model.LogoutDetailsTrackingInfo
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import javax.inject.Provider
import network.ResponseMapper
import toothpick.InjectConstructor

@InjectConstructor
class SCLogOutOnFailedMigrationActionProvider(private val logOutUseCase: SCLogOutUseCase) : Provider<ResponseMapper> {
	override fun get(): ResponseMapper = object : ResponseMapper() {
		override fun invoke() : Unit = logOut();

		fun logOut() {
			logOutUseCase.transform(SCLogOutUseCase.Params(true,
					LogoutDetailsTrackingInfo("server error", "Oauth migration")))
		}

	}
}
