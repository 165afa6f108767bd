/*
 * Carries one optional appEntranceSource value as NavArgs; fromBundle reconstructs it from an
 * argument Bundle.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingsRootFragmentArgs(
   val appEntranceSource: String? = null
) : NavArgs {
   @Suppress("UNCHECKED_CAST")
   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): SettingsRootFragmentArgs {
         // Sets the class loader on the very Bundle passed in, before the lookup.
         bundle.setClassLoader(SettingsRootFragmentArgs::class.java.classLoader)
         val __appEntranceSource : String?
         if (bundle.containsKey("appEntranceSource")) {
            __appEntranceSource = bundle.getString("appEntranceSource")
         } else {
            __appEntranceSource = null
         }
         return SettingsRootFragmentArgs(__appEntranceSource)
      }
   }
}
