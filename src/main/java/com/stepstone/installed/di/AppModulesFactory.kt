/*
 * Builds the Toothpick module list for the app and installs it into the base scope. createModules
 * creates a new instance of each module on every call; two of them,
 * SCBaseFlavoredApplicationModule and WorkManagerModule, receive the Application.
 * createApplicationScope takes the scope from ScopeManager.getBaseScope(), puts any
 * caller-supplied modules after the built-in ones and installs them all in one call. It returns
 * that same scope. The JvmName annotation lets Java callers reach both top-level functions as
 * static methods of AppModulesFactory.
 */
@file:JvmName("AppModulesFactory")

package com.stepstone.installed.di

import android.app.Application
import com.stepstone.base.SCBaseFlavoredApplicationModule
import com.stepstone.base.core.alertsmanagement.di.AlertManagementCoreFeatureModule
import com.stepstone.base.core.assistedlogin.di.SCAssistedLoginFeatureModule
import com.stepstone.base.core.autocomplete.di.SCAutoCompleteFeatureModule
import com.stepstone.base.core.offerlist.di.SCOfferListFeatureModule
import com.stepstone.base.core.singlelisting.di.SCSingleListingFeatureModule
import com.stepstone.base.core.tracking.di.TrackingModule
import com.stepstone.base.db.di.SCDatabaseModule
import com.stepstone.base.di.SCFiltersFeatureModule
import com.stepstone.feature.alerts.di.SCAlertsFeatureModule
import com.stepstone.feature.apply.di.ApplyFeatureModule
import com.stepstone.feature.appshortcuts.di.SCAppShortcutsFeatureModule
import com.stepstone.feature.discover.di.SCDiscoverFeatureModule
import com.stepstone.feature.filemanager.di.SCFileManagerFeatureModule
import com.stepstone.feature.firstvisit.di.FirstVisitFeatureModule
import com.stepstone.feature.listingscreen.di.ListingScreenFeatureModule
import com.stepstone.feature.login.di.SCLoginFeatureModule
import com.stepstone.feature.myjobs.di.SCMyJobsFeatureModule
import com.stepstone.feature.profile.di.SCProfileFeatureModule
import com.stepstone.feature.resultlist.di.ResultListFeatureModule
import com.stepstone.feature.zenteto.di.SCZenteToFeatureModule
import com.stepstone.feature.settings.di.SCSettingsFeatureModule
import com.stepstone.feature.skills.di.SCSkillsFeatureModule
import com.stepstone.feature.splash.di.SCSplashFeatureModule
import com.stepstone.feature.workexperience.di.WorkExperienceFeatureModule
import com.stepstone.networking.di.NetworkingModule
import com.stepstone.questionnaire.di.QuestionnaireModule
import logging.Logger
import app.scope2.ScopeManager
import toothpick.Scope
import toothpick.config.Module

/**
 * Array order is the order passed to installModules, so moving an entry changes when its bindings
 * are installed relative to the others.
 */
fun createModules(application: Application): Array<Module> {
    return arrayOf(
            GlobalConfigurationModule(),
            SCDatabaseModule(),
            NetworkingModule(),
            SCBaseFlavoredApplicationModule(application),
            SCAdditionalActivityModulesProviderModule(),
            ApplyFeatureModule(),
            SCAppShortcutsFeatureModule(),
            SCFileManagerFeatureModule(),
            SCFileManagerInterfaceModule(),
            SCFiltersFeatureModule(),
            SCDiscoverFeatureModule(),
            SCSplashFeatureModule(),
            SCLoginFeatureModule(),
            SCMyJobsFeatureModule(),
            SCNavigationModule(),
            SCZenteToFeatureModule(),
            SCSkillsFeatureModule(),
            SCSkillsInterfaceModule(),
            SCSettingsFeatureModule(),
            SCAlertsFeatureModule(),
            AlertManagementCoreFeatureModule(),
            FirstVisitFeatureModule(),
            SCProfileFeatureModule(),
            SCProfileInterfaceModule(),
            ListingScreenFeatureModule(),
            SCAutoCompleteFeatureModule(),
            SCAssistedLoginFeatureModule(),
            SCSingleListingFeatureModule(),
            SCOfferListFeatureModule(),
            WorkExperienceFeatureModule(),
            WorkManagerModule(application),
            ResultListFeatureModule(),
            QuestionnaireModule(),
            TrackingModule()
    )
}

/**
 * With no additional modules, only the array from createModules is installed; any extras are
 * installed in the same call, after the built-in set.
 */
fun createApplicationScope(application: Application,
                           vararg additionalModules: Module): Scope {
    Logger.debug("Real scope for Application")
    // Installs into whatever scope getBaseScope returns instead of opening a new one, so the
    // returned object is that same base scope.
    val scope = ScopeManager.getBaseScope()
    // Array plus array makes a new array with the built-in modules first and the additional ones
    // after them, in the order given. For example, 34 built-in modules plus 2 extras gives 36
    // entries.
    val modules = createModules(application) + additionalModules
    // The spread operator is needed because installModules takes a vararg, not an array.
    scope.installModules(*modules)
    Logger.debug("Real scope for Application set up with feature modules")
    return scope
}
