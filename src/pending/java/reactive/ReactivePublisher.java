package reactive;

import streams.Publisher;
import streams.Subscriber;

public interface ReactivePublisher<T> extends Publisher<T> {
	/**
	 * Redeclares Publisher.subscribe, so one implementation satisfies both interfaces.
	 */
	@Override
	void subscribe(Subscriber subscriber);
}
