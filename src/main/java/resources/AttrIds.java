package resources;

import com.saongroup.careerjunction.R;

/**
 * The app's attr resources under the names the code reads.
 */
public final class AttrIds {
    public static final int colorError = R.attr.colorError;
}
