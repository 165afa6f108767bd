/*
 * Logout cleanup that does no work itself and only forwards the preferences repository to the
 * injected ZenteToModuleLogOutCleanUp, so callers depend just on LogOutCleanUp.
 */
package com.stepstone.base.domain.interactor.logout

import repository.AppPreferences
import toothpick.InjectConstructor

@InjectConstructor
class SCFeatureModulesLogOutCleanUp(
    private val zenteToModuleLogOutCleanUp: LogOutCleanUp.ZenteToModuleLogOutCleanUp,
) : LogOutCleanUp {

    override fun cleanUp(preferencesRepository: AppPreferences) {
        zenteToModuleLogOutCleanUp.cleanUp(preferencesRepository)
    }
}
