package app.resources6;

import com.saongroup.careerjunction.R;

/**
 * The app's colors under the names the code reads.
 */
public final class ColorResources {
    public static final int sc_snackbar_background_color = R.color.sc_snackbar_background_color;
}
