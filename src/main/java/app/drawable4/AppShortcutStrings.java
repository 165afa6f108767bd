package app.drawable4;

import com.saongroup.careerjunction.R;

/**
 * String resources of the app shortcuts under the names the code reads.
 */
public final class AppShortcutStrings {
    public static final int app_shortcut_recent_search = R.string.app_shortcut_recent_search;
}
