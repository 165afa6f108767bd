/*
 * Holds two int constants, 0 and 14, named as the lowest and highest index.
 */
package app.resources;

public class IndexConstants {
    public static final int minIndex = 0;
    public static final int maxIndex = 14;
}
