package res;

import com.saongroup.careerjunction.R;

/**
 * Colours under the names the code reads.
 */
public final class ColorIds {
    public static final int sc_web_orange = R.color.sc_web_orange;
}
