package resultlist;

import com.saongroup.careerjunction.R;

/**
 * Result list strings under the names the code reads.
 */
public final class ResultListStrings {
    public static final int resultlist_alerts_separator = R.string.resultlist_alerts_separator;

    private ResultListStrings() {
    }
}
