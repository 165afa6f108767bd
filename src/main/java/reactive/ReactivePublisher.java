/*
 * Reactive Streams Publisher whose subscribe override takes an untyped Subscriber.
 */
package reactive;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public interface ReactivePublisher<T> extends Publisher<T> {
	@Override
	void subscribe(Subscriber subscriber);
}
