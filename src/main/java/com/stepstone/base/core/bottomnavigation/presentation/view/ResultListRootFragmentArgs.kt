/*
 * Stores an optional appEntranceSource as NavArgs; fromBundle builds the instance from a fragment
 * argument Bundle.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResultListRootFragmentArgs(
   val appEntranceSource: String? = null
) : NavArgs {
   @Suppress("UNCHECKED_CAST")
   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): ResultListRootFragmentArgs {
         // Assigns the class loader on the incoming Bundle itself before anything is read.
         bundle.setClassLoader(ResultListRootFragmentArgs::class.java.classLoader)
         val __appEntranceSource : String?
         if (bundle.containsKey("appEntranceSource")) {
            __appEntranceSource = bundle.getString("appEntranceSource")
         } else {
            __appEntranceSource = null
         }
         return ResultListRootFragmentArgs(__appEntranceSource)
      }
   }
}
