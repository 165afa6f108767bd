/*
 * Builds the bottom navigation tabs: each create method returns a fresh NavigationItem holding a
 * label, icon, layout id, nav graph id and visibility, plus a createFragment that delegates to one
 * injected factory. Visibility is read from feature flags at the moment the create method runs, so
 * a later flag change only shows up after a new call. The settings and profile items use opposite
 * values of SHOW_PROFILE_SECTION, so for a given flag value exactly one of the two is shown.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import app.contracts.FeatureFlags
import app.resources10.DrawableRes
import app.resources10.StringResources
import app.resources11.DrawableIds
import app.resources11.NavigationIds
import app.resources11.ResourceIds
import app.resources10.StringResources as StringIds
import app.settings.FeatureFlag
import com.stepstone.base.common.fragment.SCFragment
import fragment.factory.EntranceFragmentFactory
import fragment.factory.HomeFragmentFactory
import fragment.factory.JobAlertFragmentFactory
import fragment.factory.ListingFragmentFactory
import fragment.factory.SavedJobsFragmentFactory
import fragment.factory.SettingsFragmentFactory
import toothpick.InjectConstructor

/**
 * Toothpick injects all seven dependencies through this constructor; the provider keeps no state
 * beyond them.
 */
@InjectConstructor
class SCBottomNavigationItemsProvider(
   private val featureResolver: FeatureFlags,
   private val settingsFragmentProvider: ListingFragmentFactory,
   private val alertsFragmentProvider: EntranceFragmentFactory,
   private val profileFragmentProvider: HomeFragmentFactory,
   private val discoverFragmentProvider: JobAlertFragmentFactory,
   private val myJobsFragmentProvider: SavedJobsFragmentFactory,
   private val resultListFragmentProvider: SettingsFragmentFactory
) {

   /**
    * The alerts tab is always shown, and the entry source is passed unchanged to the alerts
    * factory.
    */
   fun createAlertsItem() =
      object : NavigationItem(
         nameResId = StringIds.bottom_navigation_tab_alerts,
         iconResId = DrawableIds.bottom_navigation_tab_alerts_animation_selector,
         layoutId = ResourceIds.navigation_alerts,
         isShown = true,
         navGraphId = NavigationIds.bottom_navigation_alerts
      ) {
         override fun createFragment(appEntrySource: String?) = alertsFragmentProvider.createFragment(appEntrySource)

      }

   /**
    * Shown only while SHOW_USER_RECOMMENDATIONS is enabled at the time of this call.
    */
   fun createDiscoverItem() =
      object : NavigationItem(
         nameResId = StringResources.tab_suggested_label,
         iconResId = DrawableRes.bottom_navigation_tab_suggested_animation_selector,
         layoutId = ResourceIds.navigation_discover,
         isShown = featureResolver.isFeatureEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS),
         navGraphId = NavigationIds.bottom_navigation_discover
      ) {
         override fun createFragment(appEntrySource: String?) = discoverFragmentProvider.createFragment(appEntrySource)
      }


   /**
    * Shown only while SHOW_PROFILE_SECTION is off; its fragment ignores appEntrySource and comes
    * from createListingFragment.
    */
   fun createSettingsItem() =
      object : NavigationItem(
         nameResId = StringIds.bottom_navigation_tab_more,
         iconResId = DrawableIds.bottom_navigation_tab_other_animation_selector,
         layoutId = ResourceIds.navigation_settings,
         isShown = !featureResolver.isFeatureEnabled(FeatureFlag.SHOW_PROFILE_SECTION),
         navGraphId = NavigationIds.bottom_navigation_more
      ) {
         override fun createFragment(appEntrySource: String?) = settingsFragmentProvider.createListingFragment()
      }


   fun createMyJobsItem() =
      object : NavigationItem(
         nameResId = StringIds.bottom_navigation_tab_my_jobs,
         iconResId = DrawableIds.bottom_navigation_tab_myjobs_animation_selector,
         layoutId = ResourceIds.navigation_myjobs,
         isShown = true,
         navGraphId = NavigationIds.bottom_navigation_myjobs
      ) {
         override fun createFragment(appEntrySource: String?) = myJobsFragmentProvider.createFragment(appEntrySource)
      }


   /**
    * Shown only while SHOW_PROFILE_SECTION is on, the inverse of the settings item; appEntrySource
    * is not passed on.
    */
   fun createProfileItem() =
      object : NavigationItem(
         nameResId = StringIds.profile_title,
         iconResId = DrawableIds.bottom_navigation_tab_profile_animation_selector,
         layoutId = ResourceIds.navigation_profile,
         isShown = featureResolver.isFeatureEnabled(FeatureFlag.SHOW_PROFILE_SECTION),
         navGraphId = NavigationIds.bottom_navigation_profile
      ) {
         override fun createFragment(appEntrySource: String?) = profileFragmentProvider.createFragment()
      }


   /**
    * Always shown; forwards the entry source to the result list factory.
    */
   fun createResultListItem() =
      object : NavigationItem(
         nameResId = StringIds.bottom_navigation_tab_search,
         iconResId = DrawableIds.bottom_navigation_tab_search_animation_selector,
         layoutId = ResourceIds.navigation_result_list,
         isShown = true,
         navGraphId = NavigationIds.bottom_navigation_result_list
      ) {
         override fun createFragment(appEntrySource: String?) = resultListFragmentProvider.createFragment(appEntrySource)
      }

   /**
    * Describes one tab: the ids are plain Int resource ids, isShown is fixed when the item is
    * built, and subclasses supply the tab's root fragment.
    */
   abstract class NavigationItem(
      val nameResId: Int,
      val iconResId: Int,
      val layoutId: Int,
      val isShown: Boolean,
      val navGraphId: Int,
   ) {
      /**
       * Receives the entry source of the current navigation, which may be null; implementations
       * are free to ignore it.
       */
      abstract fun createFragment(appEntrySource: String?): SCFragment
   }
}
