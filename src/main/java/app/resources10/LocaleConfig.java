/*
 * Fixes locale support as enabled, with "en" as the only supported locale.
 */
package app.resources10;

public final class LocaleConfig
{
    public static final boolean enabled = true;
    public static final String[] supportedLocales = { "en" };
}
