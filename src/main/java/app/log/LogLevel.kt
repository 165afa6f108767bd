/*
 * Declaration order gives ordinals 0 (VERBOSE) to 4 (ERROR), so compareTo follows verbosity.
 */
package app.log

/**
 * Ordered from most to least verbose.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
