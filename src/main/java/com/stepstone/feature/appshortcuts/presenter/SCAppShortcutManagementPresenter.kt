/*
 * Routes a shortcut entrance source to its action. For "savedJobs" or "recent_search", it reports
 * the source as a used shortcut id and then calls the attached view's onDismiss or onConfirm. Any
 * other source does nothing.
 */
package com.stepstone.feature.appshortcuts.presenter

import app.drawable4.ContentPresenter
import app.drawable4.ContentView
import mvp.BasePresenter
import com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase
import toothpick.InjectConstructor

@InjectConstructor
internal class SCAppShortcutManagementPresenter(
    private val reportAppShortcutUsedUseCase: SCReportAppShortcutUsedUseCase
) : BasePresenter<ContentPresenter>(), ContentView {

    private fun reportRecentSearchUsed(entranceSource: String) {
        reportAppShortcutUsedUseCase.transform(entranceSource)
        // view is null while no view is attached, so the usage is still reported but the
        // navigation callback is skipped.
        view?.onConfirm()
    }

    private fun reportSavedJobsUsed(entranceSource: String) {
        reportAppShortcutUsedUseCase.transform(entranceSource)
        view?.onDismiss()
    }

    /**
     * The source string is also the reported shortcut id; "recent_search" matches the id the
     * service gives the shortcut it adds.
     */
    private fun dispatchAppEntrance(entranceSource: String) = when (entranceSource) {
        "savedJobs" -> reportSavedJobsUsed(entranceSource)
        "recent_search" -> reportRecentSearchUsed(entranceSource)
        else -> Unit
    }

    override fun showError(appEntranceSource: String) =
        dispatchAppEntrance(appEntranceSource)
}
