package styles;

import com.saongroup.careerjunction.R;

/**
 * The app's attributes under the names the code reads.
 */
public final class AttrIds {
    public static final int spinnerStyle = R.attr.spinnerStyle;
}
