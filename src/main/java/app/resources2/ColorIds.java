package app.resources2;

import com.saongroup.careerjunction.R;

/**
 * The app's attr resources under the names the code reads.
 */
public final class ColorIds {
    public static final int colorError = R.attr.colorError;
    public static final int colorPrimary = R.attr.colorPrimary;
}
