/*
 * Serializable left margin and peek height, both defaulting to zero, for the bottom sheet.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view

import java.io.Serializable

data class BottomSheetVisualAdjustments(
  val leftMargin: Int = 0,
  val peekHeight: Int = 0,
) : Serializable
