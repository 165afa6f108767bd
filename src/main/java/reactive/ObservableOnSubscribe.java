/*
 * Receives an ObservableEmitter when subscribed and can signal completion through it.
 */
package reactive;

public interface ObservableOnSubscribe {

	void subscribe(ObservableEmitter emitter);

}
