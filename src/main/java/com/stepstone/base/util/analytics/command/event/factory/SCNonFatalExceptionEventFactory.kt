/*
 * Wraps throwables in CrashReportEvent objects for non-fatal crash reporting. Every method ends in
 * createThrowableEvent, which pairs the injected Application with a throwable. The other methods
 * each construct one specific exception type, passing along a message or cause where they take
 * one. The Application is the only state, so calls are independent and may happen in any order.
 */
package com.stepstone.base.util.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.CrashReportEvent
import com.stepstone.base.util.exception.ArgumentMessageException
import com.stepstone.base.util.exception.DuplicateRecentSearchException
import com.stepstone.base.util.exception.GoogleLogOutException
import com.stepstone.base.util.exception.InvalidArgumentException
import com.stepstone.base.util.exception.InvalidArgumentMessageException
import com.stepstone.base.util.exception.JobRecommendationsLoadException
import com.stepstone.base.util.exception.MagicLinkDomainMismatchException
import com.stepstone.base.util.exception.MagicLinkMissingTokenException
import com.stepstone.base.util.exception.NoWebBrowserException
import com.stepstone.base.util.exception.RecommendationsLoadException
import com.stepstone.base.util.exception.UserAlreadyLoggedInException
import com.stepstone.base.util.exception.WrappedCauseError
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope with constructor injection, so one instance holding the Application is shared by
 * all callers.
 */
@Singleton
class SCNonFatalExceptionEventFactory @Inject constructor(private val application: Application) {
    /**
     * Each call creates a new exception, and a JVM throwable records its stack trace when it is
     * constructed, so the reported trace starts inside this factory method, not at the code that
     * hit the problem.
     */
    fun createDefaultExceptionEvent(): CrashReportEvent =
        createThrowableEvent(UserAlreadyLoggedInException())

    fun createMessageExceptionEvent(message: String): CrashReportEvent =
        createThrowableEvent(ArgumentMessageException(message))

    /**
     * The cause is wrapped in WrappedCauseError before reporting; use createThrowableEvent to
     * report a throwable without wrapping it.
     */
    fun createCauseExceptionEvent(cause: Throwable): CrashReportEvent =
        createThrowableEvent(WrappedCauseError(cause))

    fun createEmptyExceptionEvent(): CrashReportEvent =
        createThrowableEvent(DuplicateRecentSearchException())

    /**
     * This is the single place where CrashReportEvent is constructed, so a change to how crash
     * events are built needs to be made only here.
     */
    fun createThrowableEvent(throwable: Throwable): CrashReportEvent =
        CrashReportEvent(application, throwable)

    fun createFailureMessageEvent(message: String): CrashReportEvent =
        createThrowableEvent(GoogleLogOutException(message))

    fun createNoMessageFailureEvent(): CrashReportEvent =
        createThrowableEvent(MagicLinkDomainMismatchException())

    fun createStateMessageEvent(message: String): CrashReportEvent =
        createThrowableEvent(JobRecommendationsLoadException(message))

    fun createStateEvent(): CrashReportEvent =
        createThrowableEvent(MagicLinkMissingTokenException())

    fun createTimeoutEvent(): CrashReportEvent =
        createThrowableEvent(NoWebBrowserException())

    /**
     * The message is passed unchanged into the exception, which becomes the reported message.
     */
    fun createNetworkMessageEvent(message: String): CrashReportEvent =
        createThrowableEvent(InvalidArgumentMessageException(message))

    fun createParseMessageEvent(message: String): CrashReportEvent =
        createThrowableEvent(InvalidArgumentException(message))

    fun createValidationMessageEvent(message: String): CrashReportEvent =
        createThrowableEvent(RecommendationsLoadException(message))
}
