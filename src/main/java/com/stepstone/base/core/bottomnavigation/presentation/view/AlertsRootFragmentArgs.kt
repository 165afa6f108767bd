/*
 * Carries one optional appEntranceSource string as NavArgs; fromBundle rebuilds it from a fragment
 * argument Bundle.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class AlertsRootFragmentArgs(
   val appEntranceSource: String? = null
) : NavArgs {
   @Suppress("UNCHECKED_CAST")
   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): AlertsRootFragmentArgs {
         // Sets the class loader on the passed Bundle itself before any value is read.
         bundle.setClassLoader(AlertsRootFragmentArgs::class.java.classLoader)
         val __appEntranceSource : String?
         if (bundle.containsKey("appEntranceSource")) {
            __appEntranceSource = bundle.getString("appEntranceSource")
         } else {
            __appEntranceSource = null
         }
         return AlertsRootFragmentArgs(__appEntranceSource)
      }
   }
}
