package app.resources12;

import com.saongroup.careerjunction.R;

/**
 * Menu resources of the listing screen.
 */
public final class Menus {
    public static final int sc_activity_listing = R.menu.sc_activity_listing;

    private Menus() {
    }
}
