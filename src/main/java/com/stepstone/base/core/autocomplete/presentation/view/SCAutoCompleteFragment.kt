/*
 * Runs the autocomplete screen. Typed text goes through updateSearchText into the view model, and
 * the view model's screen state sends back suggestion, history, popular-city or city-name states.
 * Those results are highlighted against the stored searchText and pushed into the results adapter.
 * A choice, from a list row or the keyboard Done action, goes through handleSuggestionSelected,
 * which either opens the radius screen or finishes the container with the result. The location
 * button runs a GPS-settings check, a Play Services check and a permission request before asking
 * the view model for a city name.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.Manifest
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.text.style.CharacterStyle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.R
import container.AutoCompleteContainer
import app.autocomplete.AutoCompleteFragmentArgs
import app.autosuggest.ListItemListener
import logging.Logger
import app.model.SCAutoSuggestModel
import app.scope2.ScopeManager
import app.search.autocomplete.AutoCompleteViewModel
import app.text.style.TextHighlightStyle
import app.ui.adapter.JobListAdapter
import app.util.StringUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.component.SCSkipLastDividerDecoration
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.core.autocomplete.presentation.view.input.SCAutoCompleteComponent
import com.stepstone.base.core.autocomplete.presentation.view.input.SCCurrentLocationComponent
import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel.ViewEvent
import com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel.ViewState
import com.stepstone.base.core.common.extension.arg
import com.stepstone.base.core.common.extension.argNotNull
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.core.common.os.resolveContextColorAttr
import com.stepstone.base.core.ui.utils.edit.FocusedEditText
import com.stepstone.base.core.ui.utils.extensions.gone
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.core.ui.utils.extensions.visible
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.experiment.radius.MapWithRadiusExperiment
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.text.SpannableUtil
import kotlin.math.abs
import toothpick.ktp.delegate.inject

/**
 * Registered as the results adapter's ListItemListener, so row selections and paste requests from
 * the list land in this class.
 */
class SCAutoCompleteFragment : SCFragment(), ListItemListener {

    private val requestPermissionUtil by inject<SCRequestPermissionUtil>()
    private val googleApiAvailability by inject<SCGoogleApiAvailability>()
    private val softKeyboardUtil by inject<SCSoftKeyboardUtil>()
    private val spannableUtil by inject<SpannableUtil>()
    private val navigator by inject<AutoCompleteNavigator>()
    private val mapWithRadiusExperiment by inject<MapWithRadiusExperiment>()

    /**
     * Built from the application-scoped ViewModelFactory and stored against this fragment, so the
     * same instance is returned after recreation and keeps the data stream started in
     * onViewCreated.
     */
    private val viewModel: SCAutoCompleteFragmentViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(SCAutoCompleteFragmentViewModel::class.java)
    }
    private lateinit var autoCompleteContainer: AutoCompleteContainer
    /**
     * Assigned in setupAutoCompleteComponent and spread into every highlightMatches call, so
     * highlighting must not run before that setup.
     */
    private lateinit var highlightTextStyles: Array<CharacterStyle>
    /**
     * Null until setupResultsList runs; updateResults dereferences it with !!, so results must not
     * be delivered before the list is set up.
     */
    private var resultsAdapter: JobListAdapter? = null
    /**
     * Holds the trimmed current query that highlighting matches against; setSearchText writes it
     * without trimming.
     */
    private var searchText: String = ""

    private val autoSuggestItem: SCAutoSuggestModel
            by argNotNull<SCAutoSuggestModel>("autoSuggestItem")

    private val autoSuggestHint: String
            by argNotNull("autoSuggestHint", "")

    private val navigationButtonVisibility: Boolean
            by argNotNull("navigationButtonVisibility", false)

    /**
     * Declared nullable, so onOrientationChanged compares it with true and a null value acts like
     * false.
     */
    private val sendTrackState: Boolean?
            by arg("sendTrackState", false)

    private val freeTextInputEnabled: Boolean
            by argNotNull("freeTextInputEnabled", true)

    private val showRadiusIfLocationSelected: Boolean
            by argNotNull("showRadiusIfLocationSelected", true)

    private val componentType: SCAutoCompleteType
            by argNotNull<SCAutoCompleteType>("componentType")

    /**
     * Observers are attached before anything else. The autocomplete stream is only started on
     * first creation, because after recreation the retained view model already runs it. The
     * results list is built before the input component is wired, so updateResults has an adapter
     * by the time queries flow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        if (savedInstanceState == null) {
            viewModel.observeAutoCompleteData(componentType, freeTextInputEnabled)
        }
        setupResultsList()
        setupAutoCompleteComponent()
    }

    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        super.onPostActivityCreated(savedInstanceState)
        // If the fragment opens with a location already chosen and radius search applies, it jumps
        // straight to the radius screen.
        searchCurrentLocation()
        (activity as? SCAutoCompleteActivity)?.setContainerClickListener { onNavigateBackClick(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the query subscription created in setupAutoCompleteComponent together with the
        // view.
        requireView().findViewById<SCAutoCompleteComponent>(R.id.autoCompleteComponent).disposeSubscription()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_LOCATION_PERMISSION -> {
                // Any single grant is enough, so allowing only coarse location still proceeds to
                // the city lookup; if both are refused, a snackbar points the user to the
                // settings.
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    viewModel.fetchCityNameFromLastKnownLocation()
                } else {
                    requestPermissionUtil.showSettingsSnackbar(R.string.generic_grant_permission_location_message)
                }
            }
        }
    }

    override fun onSuggestionSelected(autoCompleteViewModel: AutoCompleteViewModel) {
        hideSoftKeyboard()
        // The row's model is converted to SCAutoSuggestModel before routing, and the type change
        // is reported to the view model only after the selection has been handled.
        handleSuggestionSelected(viewModel.toAutoSuggestModel(autoCompleteViewModel))
        viewModel.onTypeChanged(componentType)
    }

    override fun onPasteRequested(title: String) {
        showSoftKeyboard()
        // The keyboard is raised first, then the pasted title replaces the input text.
        requireView().findViewById<SCAutoCompleteComponent>(R.id.autoCompleteComponent).setEditTextValue(title)
    }

    override fun getLayoutResId() = R.layout.sc_fragment_auto_complete

    override fun onOrientationChanged() {
        // Re-reports the selected type only when the caller asked for tracking.
        if (sendTrackState == true) {
            viewModel.onTypeSelected(componentType)
        }
    }

    private fun observeViewModel() {
        // screenState carries ViewState values, handled by handleViewEvent, while viewEvents
        // carries ViewEvent values, handled by handleViewState. Both stop delivering when the view
        // lifecycle ends.
        viewModel.screenState.observe(viewLifecycleOwner) { handleViewEvent(it) }
        viewModel.viewEvents.observe(viewLifecycleOwner) { handleViewState(it) }
    }

    private fun setupAutoCompleteComponent() {
        // The parent must implement AutoCompleteContainer; the navigator later finishes or cancels
        // through this reference.
        autoCompleteContainer = fragmentUtil.requireParent(this, AutoCompleteContainer::class.java)
        setupStartIcon()
        // A single colour span created from the current context, reused for every highlighted
        // match.
        highlightTextStyles = arrayOf<CharacterStyle>(
            TextHighlightStyle.COLOR_HIGHLIGHT.createSpan(
                context
            )
        )
        val autoCompleteComponent = requireView().findViewById<SCAutoCompleteComponent>(R.id.autoCompleteComponent)
        // Each query change is trimmed and sent to the view model, while Done submits the raw text
        // as a free-text choice.
        autoCompleteComponent.subscribeQueryChanges { updateSearchText(it) }
        autoCompleteComponent.setOnEditorActionDone { submitSearchText(it) }
        autoCompleteComponent.setHintAndValue(autoSuggestHint, autoSuggestItem.description)
        // The Done action is offered only when free text input is allowed.
        autoCompleteComponent.setImeActionDone(freeTextInputEnabled)
    }

    private fun setupStartIcon() {
        val inputLayout = requireView().findViewById<SCAutoCompleteComponent>(R.id.autoCompleteComponent)
            .findViewById<TextInputLayout>(R.id.autoCompleteInputLayout)
        // When the navigation button is hidden, both the listener and the drawable are cleared, so
        // the start icon neither shows nor reacts.
        if (navigationButtonVisibility) {
            inputLayout.setStartIconOnClickListener { onStartIconClick(it) }
        } else {
            inputLayout.apply {
                setStartIconOnClickListener(null)
                startIconDrawable = null
            }
        }
    }

    private fun setupLocationComponent() {
        // The location row is visible only for the Where and SearchBarWhere types. This runs again
        // whenever history or popular cities are shown, which brings the row back after
        // showSuggestions hid it.
        requireView().findViewById<SCCurrentLocationComponent>(R.id.locationComponent).visibility =
            (componentType is SCAutoCompleteType.Where || componentType is SCAutoCompleteType.SearchBarWhere).toVisibleOrGone()
        requireView().findViewById<View>(R.id.locationComponent).setClickAction { onLocationClick() }
    }

    private fun setupResultsList() {
        resultsAdapter = JobListAdapter(mutableListOf(), this)
        // The layout manager's orientation is handed to the divider decoration so dividers follow
        // the list direction.
        LinearLayoutManager(context).also { linearLayoutManager ->
            SCSkipLastDividerDecoration(
                requireView().findViewById<SCRecyclerView>(R.id.recyclerViewResults).context,
                linearLayoutManager.orientation
            ).also { dividerItemDecoration ->
                ContextCompat.getDrawable(requireContext(), R.drawable.sc_auto_suggest_divider)!!.let { drawable ->
                    dividerItemDecoration.setDrawable(drawable)
                    requireView().findViewById<SCRecyclerView>(R.id.recyclerViewResults).apply {
                        layoutManager = linearLayoutManager
                        // With the item animator cleared, setItems replaces rows without per-row
                        // animations; size changes are animated by animateResultsResize instead.
                        isNestedScrollingEnabled = false
                        addItemDecoration(dividerItemDecoration)
                        adapter = resultsAdapter
                        itemAnimator = null
                    }
                }
            }
        }
    }

    private fun requestCurrentLocation() {
        resetLocationState()
        val locationManager = ContextCompat.getSystemService(requireContext(), LocationManager::class.java)
        // A null LocationManager makes the elvis yield true, so the settings check is skipped;
        // only a manager that reports GPS disabled triggers requestLocationSettings. That check
        // completes asynchronously and does not block the steps below.
        if (!(locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: true)) {
            requestLocationSettings()
        }

        // Without Play Services, the loading animation is stopped and the Play Services error
        // dialog may be shown.
        if (googleApiAvailability.playServicesAvailability == ConnectionResult.SUCCESS) {
            // hasLocationPermission is true only when neither fine nor coarse location is granted.
            // In that case both are requested and the answer arrives in
            // onRequestPermissionsResult; otherwise the lookup starts at once.
            if (hasLocationPermission()) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), REQUEST_LOCATION_PERMISSION
                )
            } else {
                viewModel.fetchCityNameFromLastKnownLocation()
            }
        } else {
            hideLocationComponent()
            googleApiAvailability.showErrorDialogIfNeeded(getParentActivity())
        }
    }

    private fun resetLocationState() {
        hideSoftKeyboard()
        // Starts the loading animation that hideLocationComponent stops on a city name, an error
        // or missing Play Services.
        requireView().findViewById<SCCurrentLocationComponent>(R.id.locationComponent).startLocationAnimation()
    }

    private fun hideLocationComponent() {
        requireView().findViewById<SCCurrentLocationComponent>(R.id.locationComponent).stopLocationAnimation()
    }

    private fun onNavigateBackClick(view: View) {
        // Container clicks behave exactly like the back button.
        requireActivity().onBackPressed()
    }

    private fun onStartIconClick(view: View) =
        navigator.finishCancelled(autoCompleteContainer)

    private fun onLocationClick() =
        requestCurrentLocation()

    private fun submitSearchText(title: String) {
        // If the text still equals the preset item's description, the preset item is reused with
        // all its fields. Otherwise a new model carrying only the description is built: preset
        // "Berlin" plus Done on "Berlin" reuses it, while Done on "Berl" creates a new one.
        handleSuggestionSelected(if (title == autoSuggestItem.description) autoSuggestItem else SCAutoSuggestModel(description = title))
        viewModel.onSuggestionTypeSelected(componentType)
    }

    private fun updateSearchText(searchText: String) {
        // Trimming means an input of "  java " is stored and queried as "java".
        this.searchText = searchText.trim()
        viewModel.onQueryChanged(this.searchText)
    }

    /**
     * True only when both permissions are denied; granting either one makes it false.
     */
    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED

    private fun requestLocationSettings() {
        val locationRequest = LocationRequest.create()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(getParentActivity())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        // Only resolvable failures open the system resolution dialog, started on the parent
        // activity; other failures are ignored, and a failed intent send is only logged.
        task.addOnFailureListener(getParentActivity()) { e ->
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(getParentActivity(), REQUEST_SHOW_GPS_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    Logger.d(sendEx)
                }
            }
        }
    }

    private fun handleSuggestionSelected(autoSuggestModel: SCAutoSuggestModel) {
        // Radius-capable selections move on to the radius screen; all others close the container
        // with the chosen model and component type.
        if (isRadiusSearchAvailable(autoSuggestModel)) {
            navigator.navigateToRadiusFragment(autoSuggestModel, componentType, autoSuggestHint, freeTextInputEnabled)
        } else {
            navigator.finishWithResult(autoCompleteContainer, autoSuggestModel, componentType)
        }
    }

    private fun searchCurrentLocation() {
        // Uses the item passed in the arguments, not a new selection, and is skipped when
        // showRadiusIfLocationSelected is false.
        if (showRadiusIfLocationSelected && isRadiusSearchAvailable(autoSuggestItem)) {
            navigator.navigateToRadiusFragment(autoSuggestItem, componentType, autoSuggestHint, freeTextInputEnabled)
        }
    }

    /**
     * All three conditions must hold: the type is exactly SearchBarWhere, the experiment is
     * enabled and the description is not blank. A description of "   " gives false, so that
     * selection finishes directly.
     */
    private fun isRadiusSearchAvailable(autoSuggestModel: SCAutoSuggestModel): Boolean = componentType == SCAutoCompleteType.SearchBarWhere
            && mapWithRadiusExperiment.isEnabled
            && autoSuggestModel.description.isBlank().not()

    private fun updateResults(newResults: List<AutoCompleteViewModel>) {
        // The animation input is the absolute change in row count, so going from 3 rows to 8 gives
        // 5, and so does going from 8 to 3.
        animateResultsResize(abs(resultsAdapter!!.itemCount - newResults.size))
        resultsAdapter!!.setItems(newResults)
    }

    private fun handleViewEvent(viewEvent: ViewState) {
        // State types other than these four are ignored.
        when (viewEvent) {
            is ViewState.SuggestionsState -> showSuggestions(viewEvent.suggestionsList)
            is ViewState.HistorySuggestionsState -> showHistoryResults(viewEvent.suggestionsList)
            is ViewState.PopularCitiesState -> showPopularCitiesResults(viewEvent.suggestionsList)
            is ViewState.CityNameState -> {
                // Stops the location animation, then showSelectedText hides the row, writes the
                // city into the input and raises the keyboard.
                hideLocationComponent()
                showSelectedText(viewEvent.cityName)
            }
            else -> {}
        }
    }

    private fun handleViewState(viewState: ViewEvent) {
        when (viewState) {
            // Only ErrorEvent is handled; it ends the location animation and shows the
            // location-not-available message.
            ViewEvent.ErrorEvent -> showLocationUnavailableError()
            else -> {}
        }
    }

    private fun showLocationUnavailableError() {
        hideLocationComponent()
        getParentActivity().onMessage(SCMessage(R.string.error_location_not_available))
    }

    private fun showSelectedText(cityName: String) {
        hideLocationComponent()
        // After a city is filled in, the location row stays hidden until history or popular cities
        // call setupLocationComponent again.
        requireView().findViewById<View>(R.id.locationComponent).gone()
        requireView().findViewById<SCAutoCompleteComponent>(R.id.autoCompleteComponent).setEditTextValue(cityName)
        showSoftKeyboard()
    }

    private fun showSoftKeyboard() {
        softKeyboardUtil.showKeyboard(
            requireView().findViewById<SCAutoCompleteComponent>(R.id.autoCompleteComponent)
                .findViewById<FocusedEditText>(R.id.autoCompleteEditText)
        )
    }

    private fun hideSoftKeyboard() {
        softKeyboardUtil.hideKeyboard(
            requireView().findViewById<SCAutoCompleteComponent>(R.id.autoCompleteComponent)
                .findViewById<FocusedEditText>(R.id.autoCompleteEditText)
        )
    }

    private fun showSuggestions(itemViewModels: List<AutoCompleteViewModel>) {
        // Live suggestions hide both the popular-cities header and the location row and use the
        // theme surface colour.
        requireView().findViewById<View>(R.id.popularCitiesHeader).gone()
        requireView().findViewById<View>(R.id.locationComponent).gone()
        requireView().findViewById<LinearLayout>(R.id.autoCompleteResultsWrapper).setBackgroundColor(
            requireContext().resolveContextColorAttr(
                R.attr.colorSurface
            )
        )
        bindResultsHighlights(itemViewModels)
    }

    private fun showHistoryResults(itemViewModels: List<AutoCompleteViewModel>) {
        // History keeps the header hidden but uses its own background colour resource.
        requireView().findViewById<View>(R.id.popularCitiesHeader).gone()
        setupLocationComponent()
        requireView().findViewById<LinearLayout>(R.id.autoCompleteResultsWrapper).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.sc_auto_suggest_history_item_background
            )
        )
        bindResultsHighlights(itemViewModels)
    }

    private fun showPopularCitiesResults(itemViewModels: List<AutoCompleteViewModel>) {
        // Popular cities are the only state that shows the header.
        requireView().findViewById<View>(R.id.popularCitiesHeader).visible()
        setupLocationComponent()
        requireView().findViewById<LinearLayout>(R.id.autoCompleteResultsWrapper).setBackgroundColor(
            requireContext().resolveContextColorAttr(
                R.attr.colorSurface
            )
        )
        bindResultsHighlights(itemViewModels)
    }

    private fun bindResultsHighlights(itemViewModels: List<AutoCompleteViewModel>) {
        // The query is passed through StringUtils.normalize before matching. Each item's
        // description is replaced by a styled copy, and the same mutated items are then handed to
        // updateResults.
        var normalizedSearchText = searchText
        itemViewModels.forEach { itemViewModel ->
            normalizedSearchText = StringUtils.normalize(normalizedSearchText)
            itemViewModel.description = highlightMatches(itemViewModel.description.toString(), normalizedSearchText)
        }
        updateResults(itemViewModels)
    }

    private fun animateResultsResize(itemsResized: Int) {
        val parent = TransitionSet()
        val animateResults =
            ChangeBounds().addTarget(requireView().findViewById<View>(R.id.recyclerViewResults))
        val animateHeader = ChangeBounds().addTarget(requireView().findViewById<View>(R.id.autoCompleteCardView))

        parent.setOrdering(TransitionSet.ORDERING_TOGETHER)
            .setDuration((ITEM_RESIZE_ANIMATION_DURATION_MILLISECONDS * itemsResized))
            .addTransition(animateResults)
            .addTransition(animateHeader)

        // Begins a delayed transition on the card view with the header ChangeBounds, so the bounds
        // change from the next layout pass, caused by setItems, is animated.
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<ViewGroup>(R.id.autoCompleteCardView) /* rootView */,
            animateHeader
        )
    }

    /**
     * Each start position returned by StringUtils.indexesOf is styled for highlight.length
     * characters with the colour span.
     */
    private fun highlightMatches(value: String, highlight: String) =
        spannableUtil.applyStylesAtPositions(
            value, highlight.length,
            StringUtils.indexesOf(
                value,
                highlight
            ), *highlightTextStyles
        )

    /**
     * Returns the last stored query, trimmed when it came from typing and raw when it came from
     * setSearchText.
     */
    fun getSearchText() = searchText

    /**
     * Stores the text and writes it into the input while text-change handling is switched off,
     * then switches it back on. It does not call viewModel.onQueryChanged itself.
     */
    fun setSearchText(text: String) {
        searchText = text
        val autoCompleteComponent = requireView().findViewById<SCAutoCompleteComponent>(R.id.autoCompleteComponent)
        autoCompleteComponent.setTextChangeEnabled(false)
        autoCompleteComponent.setEditTextValue(text)
        autoCompleteComponent.setTextChangeEnabled(true)
    }

    /**
     * Empties the list through updateResults, so the shrink is animated like any other size
     * change.
     */
    fun clearResults() =
        updateResults(emptyList())

    companion object {
        // Animation time per changed row, multiplied by the row difference computed in
        // updateResults.
        private const val ITEM_RESIZE_ANIMATION_DURATION_MILLISECONDS = 20L
        // Request code matched in onRequestPermissionsResult for the location permission prompt.
        private const val REQUEST_LOCATION_PERMISSION = 1
        // Request code passed to the location settings resolution dialog.
        private const val REQUEST_SHOW_GPS_SETTINGS = 1431

        // Writes the argument bundle that the property delegates read back, so each key here must
        // match the name used by its delegate.
        fun newInstance(configuration: AutoCompleteFragmentArgs): SCAutoCompleteFragment =
            SCAutoCompleteFragment().apply {
                arguments = Bundle().apply {
                    putString("autoSuggestHint", configuration.autoSuggestHint)
                    putSerializable("autoSuggestItem", configuration.autoSuggestItem)
                    putBoolean("navigationButtonVisibility", configuration.navigationButtonVisibility)
                    putBoolean("sendTrackState", configuration.sendTrackState)
                    putBoolean("freeTextInputEnabled", configuration.freeTextInputEnabled)
                    putParcelable("componentType", configuration.componentType)
                }
            }
    }
}
