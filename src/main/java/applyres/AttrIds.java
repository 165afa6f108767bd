package applyres;

import com.saongroup.careerjunction.R;

/**
 * The app's attr resources under the names the code reads.
 */
public final class AttrIds {
    public static final int toolbarColorControlNormal = R.attr.toolbarColorControlNormal;
}
