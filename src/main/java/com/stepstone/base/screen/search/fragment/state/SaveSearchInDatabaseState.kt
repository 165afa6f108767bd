/*
 * Saves a search to history in the background and then closes the host activity. onEnter injects
 * dependencies and starts a database task, which stamps the execution time and creates or updates
 * the row; the task calls back into onResult or onError. Both callbacks switch to the finished
 * state, but only success records the source and finishes the activity.
 */
package com.stepstone.base.screen.search.fragment.state

import app.scope2.ScopeManager
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.model.Search
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.base.screen.search.fragment.SCSearchFragment
import com.stepstone.base.util.task.background.SCDatabaseTask
import com.stepstone.base.util.task.background.TaskCallback
import logging.Logger
import navigation.HomeIntentFactory
import navigation.SearchResultScreenIntentFactory
import javax.inject.Inject

internal class SaveSearchInDatabaseState(private val search: Search, private val source: String) : SearchFragmentState(), TaskCallback<Unit> {

    @Inject
    lateinit var dateProvider: SCDateProvider

    @Inject
    lateinit var homeIntentFactory: HomeIntentFactory

    @Inject
    lateinit var searchResultScreenIntentFactory: SearchResultScreenIntentFactory
    @Inject
    lateinit var setSearchSourceUseCase: SetSearchSourceUseCase

    private fun saveSearchAndFinish() {
        setSearchSourceUseCase.setSearchSource(source)
        stateContext.apply {
            // A search opened from a link is the task's root: home opens on the saved search.
            hostActivity?.takeIf { it.isTaskRoot }?.let { it.startActivity(homeIntentFactory.buildHomeIntent(it)) }
            finishActivity()
        }
    }

    override fun onResult(result: Unit) {
        stateContext.setState(FinishedSearchState())
        saveSearchAndFinish()
    }

    override fun onError(exception: Throwable) {
        Logger.d(exception)
        // On failure the error is only logged; the activity is not finished.
        stateContext.setState(FinishedSearchState())
    }

    override fun onEnter(searchFragment: SCSearchFragment) {
        super.onEnter(searchFragment)

        val activity = stateContext.hostActivity

        // Without a live activity nothing is injected and no task runs, so this state never moves
        // on to the finished state.
        if (!ScopeManager.isActivityAlive(activity)) return
        ScopeManager.injectActivity(this, activity)

        object : SCDatabaseTask<Unit>(this@SaveSearchInDatabaseState) {
            override fun doInBackground() {
                databaseHelper.searchHistoryDao.apply {
                    // The time is written into the Search object held here, so any other holder of
                    // that instance sees the change too.
                    search.dateExecuted = dateProvider.getCurrentTimeMillis()
                    createOrUpdate(search)
                }
            }
        }.execute()

    }
}
