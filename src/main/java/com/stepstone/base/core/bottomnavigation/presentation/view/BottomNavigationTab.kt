/*
 * Describes each bottom navigation tab by the item config that an injected provider builds for it.
 * Each entry runs application injection in the base constructor, and then its own body asks the
 * provider for its config and keeps it. The application scope must therefore be ready before the
 * enum class is first touched. The public lazy values and createFragment all read from that stored
 * config.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import app.scope2.ScopeManager
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import javax.inject.Inject

enum class BottomNavigationTab {

    RESULT_LIST {

        // The provider is called once per entry, when the enum class initialises, and every later
        // read returns this same object.
        private val tabItemConfig = bottomNavigationItemsProvider.createResultListItem()

        override fun getTabItemConfig() = tabItemConfig
    },
    DISCOVER {

        private val tabItemConfig = bottomNavigationItemsProvider.createDiscoverItem()

        override fun getTabItemConfig() = tabItemConfig
    },
    MY_JOBS {

        private val tabItemConfig = bottomNavigationItemsProvider.createMyJobsItem()

        override fun getTabItemConfig() = tabItemConfig
    },
    ALERTS {

        private val tabItemConfig = bottomNavigationItemsProvider.createAlertsItem()

        override fun getTabItemConfig() = tabItemConfig
    },
    MORE {

        private val tabItemConfig = bottomNavigationItemsProvider.createSettingsItem()

        override fun getTabItemConfig() = tabItemConfig
    },
    PROFILE {

        private val tabItemConfig = bottomNavigationItemsProvider.createProfileItem()

        override fun getTabItemConfig() = tabItemConfig
    };

    @Inject
    internal lateinit var bottomNavigationItemsProvider: SCBottomNavigationItemsProvider

    @Inject
    internal lateinit var preferencesRepository: SCSharedPreferencesRepository

    /**
     * Each lazy value reads its field from the stored config on first access and then keeps it.
     * Since the config never changes, the cached value stays consistent.
     */
    val nameResId by lazy {
        getTabItemConfig().nameResId
    }

    val iconResId by lazy {
        getTabItemConfig().iconResId
    }

    val containerResId by lazy {
        getTabItemConfig().layoutId
    }

    val isShown by lazy {
        getTabItemConfig().isShown
    }

    val navGraphId by lazy {
        getTabItemConfig().navGraphId
    }

    abstract fun getTabItemConfig(): SCBottomNavigationItemsProvider.NavigationItem

    /**
     * Unlike the lazy values, this delegates to the config on every call and passes the entry
     * source through unchanged, even when it is null.
     */
    fun createFragment(appEntrySource: String?) = getTabItemConfig().createFragment(appEntrySource)

    // Runs in the base constructor, before the entry bodies read the injected provider.
    init {
        ScopeManager.injectApplication(this)
    }
}
