/*
 * Toothpick factory that creates SCTopRecentSearchNotificationWorker.Factory by fetching its five
 * dependencies from the scope it is given. The target scope is the scope passed in, and every
 * annotation query returns false. Toothpick therefore treats the result as unscoped and not a
 * singleton, and builds a new instance on each request.
 */
package com.stepstone.base.util.scheduler.recentsearch

import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import com.stepstone.base.db.SCDatabaseHelper
import repository.AppPreferences
import repository.ConfigRepository
import toothpick.Factory
import toothpick.Scope

class `SCTopRecentSearchNotificationWorker$Factory__Factory` :
    Factory<SCTopRecentSearchNotificationWorker.Factory> {
    override fun createInstance(scope: Scope): SCTopRecentSearchNotificationWorker.Factory {
        val targetScope = getTargetScope(scope)
        // The arguments must stay in the same order as the Factory constructor parameters: util,
        // database helper, preferences, config, lifecycle handler.
        return SCTopRecentSearchNotificationWorker.Factory(
            targetScope.getInstance(SCRecentSearchNotificationUtil::class.java),
            targetScope.getInstance(SCDatabaseHelper::class.java),
            targetScope.getInstance(AppPreferences::class.java),
            targetScope.getInstance(ConfigRepository::class.java),
            targetScope.getInstance(SCApplicationLifecycleHandler::class.java)
        )
    }

    /**
     * With no scope annotation, dependencies are resolved in whatever scope the caller passes.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope;
    }

    override fun hasProvidesReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonAnnotation(): Boolean {
        return false
    }

    override fun hasReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasSingletonAnnotation(): Boolean {
        return false
    }
}
