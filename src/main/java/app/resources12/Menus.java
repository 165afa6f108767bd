/*
 * Gives two R.menu identifiers new names in this package, and the private constructor keeps the
 * class from being instantiated.
 */
package app.resources12;

import com.saongroup.careerjunction.R;

/**
 * The app's menus under the names the code reads.
 */
public final class Menus {
    public static final int fragment_notification_settings = R.menu.fragment_notification_settings;
    public static final int sc_activity_listing = R.menu.sc_activity_listing;

    private Menus() {
    }
}
