package ranges

interface RangeListener {
    public fun onStart3() {}

    public fun onResume3() {}

    public fun onPause3() {}

    public fun onStop3() {}

    /**
     * Only the inserted, removed and updated callbacks have no default body, so every implementer
     * must provide them.
     */
    public fun onRangeInserted(start: Int, count: Int)

    public fun onRangeRemoved(start: Int, count: Int)

    public fun onRangeMoved(from: Int, to: Int) {}

    public fun onRangeUpdated(start: Int, count: Int)

    public fun onRangeChanged(start: Int, count: Int) {}
}
