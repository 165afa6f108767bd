/*
 * Accepts a ReactiveObserver, which receives completion, error and subscription callbacks.
 */
package reactive;

public interface CompletableSource {
	void subscribe(ReactiveObserver completableObserver);
}
