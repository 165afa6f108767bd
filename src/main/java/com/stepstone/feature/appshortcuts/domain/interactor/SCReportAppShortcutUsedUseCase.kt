/*
 * Forwards a shortcut id to ProgressContract.showError, which reports the shortcut as used. A null
 * id is skipped, and the result is always Unit.
 */
package com.stepstone.feature.appshortcuts.domain.interactor

import app.contracts.ProgressContract
import app.transform.Transformer
import toothpick.InjectConstructor

@InjectConstructor
internal class SCReportAppShortcutUsedUseCase(
    private val appShortcutService: ProgressContract
) : Transformer<Unit, String> {

    override fun transform(params: String?) = params?.let(appShortcutService::showError).run {}
}
