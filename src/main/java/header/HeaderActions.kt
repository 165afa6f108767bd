package header

/**
 * What a list row lets others ask of its listing header.
 */
interface HeaderActions {
    fun hasEasyApply(): Boolean

    fun animateEasyApplyLabel()
}
