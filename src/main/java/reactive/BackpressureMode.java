package reactive;

/**
 * Represents the strategy to deal with backpressure
 */
public enum BackpressureMode {
	/**
	 * Reordering these changes their ordinal values, so add new modes at the end.
	 */
	MISSING, ERROR, BUFFER, DROP, LATEST
}
