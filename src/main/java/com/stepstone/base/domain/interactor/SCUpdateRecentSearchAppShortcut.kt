/*
 * Forwards a non-null position to the progress contract's setPosition; a null position is ignored
 * and nothing is called.
 */
package com.stepstone.base.domain.interactor

import app.contracts.ProgressContract
import app.transform.Transformer
import toothpick.InjectConstructor

@InjectConstructor
class SCUpdateRecentSearchAppShortcut(private val appShortcutService: ProgressContract
) : Transformer<Unit, Int> {

    override fun transform(params: Int?) {
        params?.let {
            appShortcutService.setPosition(it)
        }
    }

}
