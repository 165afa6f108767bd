package reactive;

import io.reactivex.Completable;

/**
 * Turns a Completable into a CompletableSource.
 */
public interface Lifter {

	/**
	 * Returns the CompletableSource built from the given completable
	 */
	CompletableSource lift(Completable completable);
}
