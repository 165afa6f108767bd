package settingsres;

import com.saongroup.careerjunction.R;

/**
 * Colours under the names the code reads.
 */
public final class ColorIds {
    public static final int sc_icon_color_default = R.color.sc_icon_color_default;
}
