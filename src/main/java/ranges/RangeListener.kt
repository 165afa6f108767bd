/*
 * Listener for UI clicks, hint visibility and list range changes; implementers override only the
 * callbacks they need, and the rest stay empty.
 */
package ranges

interface RangeListener {
    public fun onAttractorLoginClicked() {}

    public fun onShowSalaryClicked() {}

    public fun onCreateAlertClicked() {}

    public fun onSeeMoreClicked() {}

    public fun onGoHomeClicked() {}

    public fun onAppRatingCheckRequested() {}

    public fun onHintClicked() {}

    public fun onHintShown() {}

    public fun onHintDismissed() {}

    /**
     * Only the inserted callback has no default body, so every implementer must provide it.
     */
    public fun onRangeInserted(start: Int, count: Int)

    /**
     * The removed, updated and changed callbacks take a start and a count, while onRangeMoved
     * takes two positions.
     */
    public fun onRangeRemoved(start: Int, count: Int) {}

    public fun onRangeMoved(from: Int, to: Int) {}

    public fun onRangeUpdated(start: Int, count: Int) {}

    public fun onRangeChanged(start: Int, count: Int) {}
}
