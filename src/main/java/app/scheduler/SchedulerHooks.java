package app.scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import io.reactivex.exceptions.Exceptions;

import app.db.func.SqlFunction;

/**
 * Utility class that applies optional handlers to schedulers.
 */
public final class SchedulerHooks {

    /**
     * Both handlers are volatile so that a handler set on one thread is seen by scheduler creation
     * on another thread. When a handler is null, no hook applies.
     */
    private static volatile SqlFunction<Callable<Scheduler>, Scheduler> initHandler;

    private static volatile SqlFunction<Scheduler, Scheduler> handler;

    /**
     * Calls the supplied Function instance with the parameter and returns its result.
     *
     * @param f   the Function instance, not null
     * @param t   the parameter, may be null
     * @param <T> the parameter value type
     * @param <R> the result type
     * @return the result of the function call
     * @throws NullPointerException   if {@code f} is null
     */
    static <T, R> R applyFunction(SqlFunction<T, R> f, T t) {
        // Anything the function throws, checked or not, goes through Exceptions.propagate so
        // that it leaves as an unchecked throw.
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * Calls the supplied handler with the scheduler provider and returns its result.
     *
     * @param f           the handler
     * @param scheduleProvider the scheduleProvider provider
     * @return the scheduleProvider
     * @throws NullPointerException         if the result of the supplied handler is null
     */
    static Scheduler applyInitHandler(SqlFunction<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> scheduleProvider) {
        Scheduler scheduler = applyFunction(f, scheduleProvider);
        // A null from the init handler is rejected here so that no null scheduler escapes.
        Objects.requireNonNull(scheduler, "Scheduler Callable returned null");
        return scheduler;
    }

    /**
     * Calls the scheduler provider and returns its result.
     *
     * @param scheduleProvider the scheduleProvider provider
     * @return the scheduleProvider
     * @throws NullPointerException         if the result of the provider is null
     */
    static Scheduler callInitScheduler(Callable<Scheduler> scheduleProvider) {
        // A checked exception from call() and the null check below both leave through
        // Exceptions.propagate.
        try {
            Scheduler scheduler = scheduleProvider.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * Apply hooks to the given Scheduler.
     *
     * @param scheduleProvider the non-null scheduleProvider provider
     * @return the scheduleProvider
     * @throws NullPointerException if scheduleProvider or the hook result is null
     */
    public static Scheduler initScheduler(Callable<Scheduler> scheduleProvider) {
        Objects.requireNonNull(scheduleProvider, "scheduler == null");
        // The volatile field is read once, so the null test and the call use the same handler even
        // if another thread changes it in between.
        SqlFunction<Callable<Scheduler>, Scheduler> f = initHandler;
        if (f == null) {
            return callInitScheduler(scheduleProvider);
        }
        return applyInitHandler(f, scheduleProvider);
    }

    /**
     * Apply hooks to the given Scheduler.
     *
     * @param scheduler the non-null Scheduler
     * @return the Scheduler
     * @throws NullPointerException if scheduler is null
     */
    public static Scheduler onScheduler(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        // The volatile field is read once, so the test and the call use the same handler. The
        // result of the handler is returned without a null check.
        SqlFunction<Scheduler, Scheduler> f = handler;
        if (f == null) {
            return scheduler;
        }
        return applyFunction(f, scheduler);
    }
}
