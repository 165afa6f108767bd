package alertres;

import com.saongroup.careerjunction.R;

/**
 * The app's menus under the names the code reads.
 */
public final class MenuIds {
    public static final int fragment_notification_settings = R.menu.fragment_notification_settings;
}
