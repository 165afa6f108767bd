package reactive;

/**
 * Receives single values.
 *
 * @param <T> the value type
 */
public interface Consumer<T> {
	/**
	 * This is the single abstract method, so a lambda can implement this interface.
	 */
	void accept(T result);
}
