/*
 * Thin Timber front with aliases grouped by level: v is verbose; d, debug and log are debug; i,
 * info and logMessage are info; w, warn and warning are warn; e, error, logError, logException and
 * logThrowable are error. Every member is JvmStatic, so Java calls them as static methods, and
 * nothing is logged until a tree is planted.
 */
package logging

import timber.log.Timber

/**
 * The app's log: every call hands on to Timber. Messages are format strings with their arguments.
 */
object Logger {

    /**
     * Lets Java reach the object through Logger.getInstance(); it and getLogger both return the
     * same single object.
     */
    @JvmStatic
    val instance: Logger
        get() = this

    @JvmStatic
    fun getLogger(): Logger = this

    /** Plants the debug tree once. */
    @JvmStatic
    fun initialize() {
        // Checking the count keeps repeated calls from planting a second tree, which would print
        // every line twice; if another tree is already planted, no debug tree is added.
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }

    @JvmStatic
    fun v(message: String?, vararg args: Any?) = Timber.v(message, *args)

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun d(t: Throwable?) = Timber.d(t)

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun i(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun logMessage(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun warning(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    @JvmStatic
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun error(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    @JvmStatic
    fun logError(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun logError(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun logError(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    @JvmStatic
    fun logException(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun logThrowable(t: Throwable?) = Timber.e(t)
}
