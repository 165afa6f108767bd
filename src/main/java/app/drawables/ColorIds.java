package app.drawables;

import com.saongroup.careerjunction.R;

/**
 * Theme attributes the code resolves to colors.
 */
public final class ColorIds {
    public static final int colorPrimary = R.attr.colorPrimary;
}
