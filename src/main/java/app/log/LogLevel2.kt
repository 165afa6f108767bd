package app.log

/**
 * Ordered from most to least verbose.
 */
enum class LogLevel2 {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
