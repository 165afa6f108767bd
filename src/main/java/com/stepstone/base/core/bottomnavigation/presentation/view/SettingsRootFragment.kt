/*
 * Hosts the MORE tab: on first creation it places that tab's fragment, built with the
 * appEntranceSource argument, into settingsRootContainer.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.resources10.LayoutIds
import app.resources11.ResourceIds
import com.stepstone.base.common.fragment.SCFragment

class SettingsRootFragment : SCFragment() {

   private val navArgs: SettingsRootFragmentArgs by navArgs()

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Skipped on recreation so that the child restored from saved state is not replaced by a
      // second copy.
      if (savedInstanceState == null) {
         replaceChildFragment(BottomNavigationTab.MORE.createFragment(navArgs.appEntranceSource), ResourceIds.settingsRootContainer)
      }
   }


   override fun getLayoutResId() = LayoutIds.sc_fragment_settings_root
}
