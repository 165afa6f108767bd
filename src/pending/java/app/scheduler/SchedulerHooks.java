package app.scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

import reactive.RxScheduler;

import errors.ErrorHandler;

import app.db.func.SqlFunction;

/**
 * Utility class that applies optional handlers to schedulers.
 */
public final class SchedulerHooks {

    /**
     * Both handlers are volatile so that a handler set on one thread is seen by scheduler creation
     * on another thread. When a handler is null, no hook applies.
     */
    private static volatile SqlFunction<Callable<RxScheduler>, RxScheduler> initHandler;

    private static volatile SqlFunction<RxScheduler, RxScheduler> handler;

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
        // Anything the function throws, checked or not, goes through ErrorHandler.propagate so
        // that it leaves as an unchecked throw.
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw ErrorHandler.propagate(ex);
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
    static RxScheduler applyInitHandler(SqlFunction<Callable<RxScheduler>, RxScheduler> f, Callable<RxScheduler> scheduleProvider) {
        RxScheduler scheduler = applyFunction(f, scheduleProvider);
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
    static RxScheduler callInitScheduler(Callable<RxScheduler> scheduleProvider) {
        // A checked exception from call() and the null check below both leave through
        // ErrorHandler.propagate.
        try {
            RxScheduler scheduler = scheduleProvider.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw ErrorHandler.propagate(ex);
        }
    }

    /**
     * Apply hooks to the given RxScheduler.
     *
     * @param scheduleProvider the non-null scheduleProvider provider
     * @return the scheduleProvider
     * @throws NullPointerException if scheduleProvider or the hook result is null
     */
    public static RxScheduler initScheduler(Callable<RxScheduler> scheduleProvider) {
        Objects.requireNonNull(scheduleProvider, "scheduler == null");
        // The volatile field is read once, so the null test and the call use the same handler even
        // if another thread changes it in between.
        SqlFunction<Callable<RxScheduler>, RxScheduler> f = initHandler;
        if (f == null) {
            return callInitScheduler(scheduleProvider);
        }
        return applyInitHandler(f, scheduleProvider);
    }

    /**
     * Apply hooks to the given RxScheduler.
     *
     * @param scheduler the non-null RxScheduler
     * @return the RxScheduler
     * @throws NullPointerException if scheduler is null
     */
    public static RxScheduler onScheduler(RxScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        // The volatile field is read once, so the test and the call use the same handler. The
        // result of the handler is returned without a null check.
        SqlFunction<RxScheduler, RxScheduler> f = handler;
        if (f == null) {
            return scheduler;
        }
        return applyFunction(f, scheduler);
    }
}
