/*
 * Implemented by a fragment that the host activity asks to handle finishing.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view

internal interface ApplyFinishListener {
  fun onFinishRequested()
}
