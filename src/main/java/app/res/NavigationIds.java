/*
 * Holds a single compile-time int identifier for a navigation resource.
 */
package app.res;

public final class NavigationIds {
    public static final int navigation_apply = 2131689479;
}
