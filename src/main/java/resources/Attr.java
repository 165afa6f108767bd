package resources;

import com.saongroup.careerjunction.R;

/**
 * The app's attr resources under the names the code reads.
 */
public final class Attr {
    public static final int colorError = R.attr.colorError;
    public static final int radioButtonStyle = R.attr.radioButtonStyle;
}
