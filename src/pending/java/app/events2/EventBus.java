package app.events2;

import java.util.concurrent.Executor;

/**
 * A listener typed for a supertype of T may subscribe to T.
 */
public interface EventBus {

    <T> void subscribeOn(Class<T> type, Executor executor, EventListener<? super T> listener);
    <T> void subscribe(Class<T> type, EventListener<? super T> listener);

}
