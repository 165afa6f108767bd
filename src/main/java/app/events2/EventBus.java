/*
 * Contract for registering handlers by event class, with or without a supplied executor.
 */
package app.events2;

import java.util.concurrent.Executor;

import com.google.firebase.events.EventHandler;

public interface EventBus {

    <T> void subscribeOn(Class<T> type, Executor executor, EventHandler<? super T> listener);
    <T> void subscribe(Class<T> type, EventHandler<? super T> listener);

}
