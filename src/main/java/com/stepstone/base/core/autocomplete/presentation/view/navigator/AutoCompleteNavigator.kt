/*
 * Turns autocomplete outcomes into results for an AutoCompleteContainer and moves between the
 * autocomplete and radius destinations of the navigation graph hosted in the activity. The finish
 * methods hand the container RESULT_OK with an Intent holding the chosen suggestion and type, plus
 * a radius in one case, or RESULT_CANCELED with no data. The navigate methods pass the same inputs
 * as a Bundle of destination arguments.
 */
package com.stepstone.base.core.autocomplete.presentation.view.navigator

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.findNavController

import container.AutoCompleteContainer
import app.drawables.ViewIds
import app.model.SCAutoSuggestModel
import app.scope2.ScreenScope

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.SCAutoCompleteType

import toothpick.InjectConstructor

@InjectConstructor
@ScreenScope
class AutoCompleteNavigator(private val activity: SCActivity) {

	/**
	 * The lookup runs on the first navigate call, so the nav host view must be in the activity's
	 * layout by then.
	 */
	private val navController: NavController by lazy { activity.findNavController(ViewIds.autocomplete_nav_host_fragment) }

	fun finishWithResult(autoCompleteContainer: AutoCompleteContainer, autoSuggestModel: SCAutoSuggestModel, autoCompleteType: SCAutoCompleteType) {
		val intent = Intent()
		// finishWithRadius writes these same two keys and adds autoSuggestRadius.
		intent.putExtra("autoSuggestItem", autoSuggestModel)
		intent.putExtra("componentType", autoCompleteType)
		autoCompleteContainer.onAutoCompleteFinished(Activity.RESULT_OK, intent)
	}

	fun finishCancelled(autoCompleteContainer: AutoCompleteContainer) {
		// A cancel carries no Intent, so the receiver gets none of the extras written by the other
		// finish methods.
		autoCompleteContainer.onAutoCompleteFinished(Activity.RESULT_CANCELED, null)
	}

	fun finishWithRadius(autoCompleteContainer: AutoCompleteContainer, autoSuggestModel: SCAutoSuggestModel, autoCompleteType: SCAutoCompleteType, radius: Int) {
		val intent = Intent()
		intent.putExtra("autoSuggestItem", autoSuggestModel)
		intent.putExtra("componentType", autoCompleteType)
		intent.putExtra("autoSuggestRadius", radius)
		autoCompleteContainer.onAutoCompleteFinished(Activity.RESULT_OK, intent)
	}

	fun navigateToAutocompleteFragment(autoSuggestModel: SCAutoSuggestModel, autoCompleteType: SCAutoCompleteType, queryHint: String, freeTextInputEnabled: Boolean) {
		navController.navigate(
				ViewIds.autocompleteFragment,
				Bundle().apply {
					putString("autoSuggestHint", queryHint)
					// The suggestion goes in as Serializable and the type as Parcelable, so the
					// destination must read each with the matching getter.
					putSerializable("autoSuggestItem", autoSuggestModel)
					putBoolean("navigationButtonVisibility", true)
					putBoolean("sendTrackState", true)
					putBoolean("freeTextInputEnabled", freeTextInputEnabled)
					putParcelable("componentType", autoCompleteType)
					// This key is the only one that differs between the two destinations. It is
					// set false here, and the radius destination gets no such key.
					putBoolean("showRadiusIfLocationSelected", false)
				}
		)
	}

	fun navigateToRadiusFragment(autoSuggestModel: SCAutoSuggestModel, autoCompleteType: SCAutoCompleteType, queryHint: String, freeTextInputEnabled: Boolean) {
		navController.navigate(
				ViewIds.radiusFragment,
				Bundle().apply {
					putString("autoSuggestHint", queryHint)
					putSerializable("autoSuggestItem", autoSuggestModel)
					putBoolean("navigationButtonVisibility", true)
					putBoolean("sendTrackState", true)
					putBoolean("freeTextInputEnabled", freeTextInputEnabled)
					putParcelable("componentType", autoCompleteType)
				}
		)
	}
}
