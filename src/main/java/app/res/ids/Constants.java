/*
 * Holds three fixed integer values as shared static constants.
 */
package app.res.ids;

public class Constants {
	public static final int firstValue = 5;

	public static final int secondValue = 9;

	public static final int thirdValue = 10;
}
