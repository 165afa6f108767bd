package app.resources11;

import com.saongroup.careerjunction.R;

/**
 * The bottom navigation tab layouts under the names the code reads.
 */
public final class LayoutIds {
    public static final int sc_fragment_settings_root = R.layout.sc_fragment_settings_root;
}
