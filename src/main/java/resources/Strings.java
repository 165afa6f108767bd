/*
 * Static aliases for two R.string ids about the search radius.
 */
package resources;

import com.saongroup.careerjunction.R;

/**
 * The app's string resources under the names the code reads.
 */
public final class Strings {
    public static final int autosuggest_radius_text = R.string.autosuggest_radius_text;
    public static final int label_radius = R.string.label_radius;
}
