/*
 * Marks the search flow as done by reporting isFinished as true.
 */
package com.stepstone.base.screen.search.fragment.state

internal class FinishedSearchState : SearchFragmentState() {
    override val isFinished: Boolean
        get() = true
}
