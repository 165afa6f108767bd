/*
 * Holds a default mode of 0 and a maximum level of 14.
 */
package app.resources10;

public class ModeConstants
{
    public static final int MODE_DEFAULT = 0;
    public static final int MAX_LEVEL = 14;
}
