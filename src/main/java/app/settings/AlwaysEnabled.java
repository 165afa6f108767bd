/*
 * Exposes one compile-time constant flag that is fixed to true.
 */
package app.settings;

public final class AlwaysEnabled {
    public static final boolean enabled = true;
}
