package settingsres;

import com.saongroup.careerjunction.R;

/**
 * View ids under the names the code reads.
 */
public final class ViewIds {
    public static final int sc_options_item_layout = R.id.sc_options_item_layout;
    public static final int sc_options_item_title = R.id.sc_options_item_title;
}
