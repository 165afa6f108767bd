/*
 * Shows the "where" step of first-visit onboarding and picks its setup when the view is created.
 * If AUTO_SUGGEST_WHERE is on, it shows the stored location as a tap-to-go-back field and, once a
 * location exists, adds a radius slider. Slider moves flow through a debounced BehaviorSubject.
 * Otherwise, if the config repository enables location criteria, it swaps the radius container for
 * an SCCriteriaComponent. Every edit of that component writes a fresh criteria copy into the
 * question and refreshes the listing count. The listing counter view carries a transition name
 * that navOptions reuses as a shared-element extra.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.saongroup.careerjunction.R
import app.settings.FeatureFlag
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.ui.utils.extensions.visible
import com.stepstone.base.core.ui.utils.text.createEditableWatcher
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent
import com.stepstone.base.screen.search.component.radius.view.AbstractRadiusView
import com.stepstone.base.util.rx.SchedulersTransformer
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import app.model.SCSearchCriteriaModel as SearchCriteria
import io.reactivex.disposables.Disposable
import search.criteria.SearchCriteriaType
import toothpick.ktp.delegate.inject

internal class FirstVisitSummaryWhereFragment : FirstVisitSummaryBaseFragment() {

    override val firstVisitConfig: OnboardingStep
        get() = OnboardingStep.WhereSummaryStep

    private val uiSchedulersTransformer: SchedulersTransformer by inject()

    private lateinit var summaryHint: TextView
    private lateinit var summaryFieldLayout: TextInputLayout
    private lateinit var summaryContainer: CardView
    private lateinit var radiusContainer: LinearLayout
    private lateinit var listingCounterView: View

    /**
     * Built on first access from listingCounterView, so it must not be read before bindViews has
     * run. It pairs the counter with the same transition name set in populateWhereFields.
     */
    override val navOptions: Navigator.Extras? by lazy {
        FragmentNavigatorExtras(listingCounterView to getString(R.string.transition_on_boarding_job_alerts))
    }

    /**
     * Stays null unless the criteria-locations branch runs, which is why every use goes through ?.
     * calls.
     */
    private var criteriaComponent: SCCriteriaComponent? = null
    private lateinit var radiusWatcher: BehaviorSubject<Int>
    private lateinit var disposable: Disposable

    private fun bindViews(view: View) {
        summaryHint = view.findViewById(R.id.summaryHint)
        summaryContainer = view.findViewById(R.id.summaryContainer)
        radiusContainer = view.findViewById(R.id.radiusContainer)
        listingCounterView = view.findViewById(R.id.listingCounter)
        summaryFieldLayout = view.findViewById(R.id.summaryFieldLayout)
    }

    private fun adjustCriteriaLayout() {

        // The cast requires criteriaLayout to exist and carry RelativeLayout params; a null or
        // another params type throws here.
        val params = criteriaComponent?.criteriaLayout?.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = 0
        criteriaComponent?.criteriaLayout?.layoutParams = params
        criteriaComponent?.criteriaLayout?.editText?.background = null
    }

    private fun setupAutoSuggestWhere() {

        setupRadiusSlider()
        setupManualWhere()
    }

    private fun setupCriteriaComponent() {
        criteriaComponent = SCCriteriaComponent(requireContext(), SearchCriteriaType.LOCATIONS)

        // The criteria component takes the slot of the radius container inside the card; the two
        // are never shown together.
        summaryContainer.removeView(radiusContainer)
        summaryContainer.addView(criteriaComponent)
        adjustCriteriaLayout()
        criteriaComponent?.loadSelectedFromSearch(visitConfig)
        setupCriteriaListener()

        // With no criteria stored, the picker opens straight away through a simulated click.
        if (visitConfig.criteria.isEmpty()) {
            criteriaComponent?.triggerCriteriaClick()
        }
    }

    private fun setupManualWhere() {
        // Only the outer layout is made non-focusable; the inner edit text still receives focus
        // below and handles taps.
        summaryFieldLayout.isFocusable = false

        summaryFieldLayout.editText?.apply {
            setText(visitConfig.where)
        }

        summaryFieldLayout.editText?.requestFocus()
        summaryFieldLayout.editText?.setOnClickListener(::onEditTextClick)

        summaryFieldLayout.editText?.apply {
            if (visitConfig.where.isEmpty()) hint = getString(R.string.sc_lbl_form_job_search_where_hint)
        }
    }

    private fun setupRadiusSlider() {
        // Returning early leaves radiusWatcher and disposable unassigned, which onDestroyView has
        // to allow for.
        if (visitConfig.where.isEmpty()) {
            // radius can only be changed once a location is set
            return
        }
        val radiusView = searchRadiusComponentFactory.createView<AbstractRadiusView>(activity)
        radiusContainer.addView(radiusView)
        radiusView.visible()

        // Writes the slider's starting value into the question before any listener exists, so the
        // question has a radius even if the user never moves it.
        updateRadius(radiusView.getRadius())

        radiusWatcher = BehaviorSubject.create()

        // As in the query stream, every value updates the question at once, and the count refresh
        // waits for a 300 ms pause. For example, moving from 10 to 20 to 30 inside 300 ms gives
        // three updates and one refresh with radius 30.
        disposable = radiusWatcher
                .doOnNext(::onRadiusChanged)
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(uiSchedulersTransformer.observableTransformer())
                .subscribe(::onRadiusDebounced)

        radiusView.setRadiusChangeListener {
            radiusWatcher.onNext(it)
        }
    }

    private fun populateWhereFields() {
        summaryHint.text = getString(R.string.onboarding_where_hint)
        ViewCompat.setTransitionName(listingCounterView, getString(R.string.transition_on_boarding_job_alerts))
        // When neither the flag nor location criteria are enabled, only the hint and transition
        // name are set up.
        if (featureResolver.isFeatureEnabled(FeatureFlag.AUTO_SUGGEST_WHERE)) {
            setupAutoSuggestWhere()
        } else if (configRepository.isCriteriaLocationsEnabled()) {
            setupCriteriaComponent()
        }
    }

    private fun setupCriteriaListener() {
        // Runs on every text change with no debounce. Each time it copies visitConfig into a new
        // SearchCriteria, fills it from the component's selection, makes it the question and
        // refreshes the count with that same copy.
        criteriaComponent?.criteriaLayout?.editText?.addTextChangedListener(createEditableWatcher {
            val criteriaCopy = SearchCriteria(visitConfig)
            criteriaComponent?.saveSelectedToSearch(criteriaCopy)
            firstVisitListener.question = criteriaCopy
            summaryViewModel.refreshListingCount(criteriaCopy)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        populateWhereFields()
    }

    override fun onDestroyView() {
        // disposable is assigned only when the radius slider is created, which needs the
        // auto-suggest flag and a non-empty location.
        if (::disposable.isInitialized) {
            disposable.dispose()
        }
        super.onDestroyView()
    }

    private fun onEditTextClick(v: android.view.View) {
        activity?.onBackPressed()
    }

    private fun onRadiusChanged(value: Int) {
        updateRadius(value)
    }

    private fun onRadiusDebounced(value: Int) {
        //radius stopped changing, we can get listing count for current where and radius
        val lastCriteria = visitConfig.copy(radius = value)
        summaryViewModel.refreshListingCount(lastCriteria)
    }

    private fun updateRadius(radius: Int) {
        firstVisitListener.question = (visitConfig.copy(
                radius = radius
        ))
    }

    override fun onOrientationChanged() {
        summaryViewModel.trackPageExit()
    }
}
