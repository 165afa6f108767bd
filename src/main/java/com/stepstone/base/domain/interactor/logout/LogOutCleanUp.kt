/*
 * Logout cleanup contract taking the preferences repository, with a nested, injectable subtype.
 */
package com.stepstone.base.domain.interactor.logout

import repository.AppPreferences

interface LogOutCleanUp {

    fun cleanUp(preferencesRepository: AppPreferences)

    interface ZenteToModuleLogOutCleanUp: LogOutCleanUp
}
