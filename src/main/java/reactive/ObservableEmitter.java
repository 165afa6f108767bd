/*
 * Emitter exposing only onComplete, which signals completion with no values.
 */
package reactive;

public interface ObservableEmitter {

	void onComplete();

}
