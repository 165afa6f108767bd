/*
 * Re-exposes R.attr ids for theme attributes. These ids name attributes, not colors or styles, so
 * the value a screen gets depends on the theme it is resolved against.
 */
package app.resources10;

import com.saongroup.careerjunction.R;

/**
 * The theme attributes under the names the code reads.
 */
public final class AttrIds {
    /**
     * Resolve each id through a theme, for example with Theme.resolveAttribute or
     * obtainStyledAttributes. The constant itself is an id, not a color.
     */
    public static final int brandHintBackgroundColor = R.attr.brandHintBackgroundColor;
    public static final int colorError = R.attr.colorError;
    public static final int colorOnSurface = R.attr.colorOnSurface;
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int colorSecondary = R.attr.colorSecondary;
    public static final int input_field_error_state = R.attr.input_field_error_state;
    public static final int offerTitleHighlightedColor = R.attr.offerTitleHighlightedColor;
    public static final int spinnerStyle = R.attr.spinnerStyle;
    public static final int state_extended = R.attr.state_extended;
    public static final int toolbarBackgroundColor = R.attr.toolbarBackgroundColor;
    public static final int toolbarColorControlNormal = R.attr.toolbarColorControlNormal;

    private AttrIds() {
    }
    public static final int radioButtonStyle = R.attr.radioButtonStyle;
}
