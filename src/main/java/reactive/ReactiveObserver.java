/*
 * Callbacks for a completion-only stream: subscription handle, completion, or error.
 */
package reactive;

import io.reactivex.disposables.Disposable;

public interface ReactiveObserver {
	void onComplete();

	void onError(Throwable throwable);

	void onSubscribe(Disposable disposable);
}
