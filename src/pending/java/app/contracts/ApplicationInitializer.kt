package app.contracts

import app.config.InitParams
import om.b_2

interface ApplicationInitializer {
    /**
     * Callers may omit the configuration; a default InitParams is then built for them.
     */
    fun initializeApplication(configuration: InitParams = InitParams()): b_2
}
