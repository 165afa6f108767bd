package settingsres;

import com.saongroup.careerjunction.R;

/**
 * The app's layouts under the names the code reads.
 */
public final class LayoutIds {
    public static final int sc_options_recycler_view_item = R.layout.sc_options_recycler_view_item;
}
