/*
 * Re-exports two R.layout ids, each equal to the R.layout value of the same name.
 */
package app.ids2;

import com.saongroup.careerjunction.R;

/**
 * The app's layouts under the names the code reads.
 */
public final class DiscoverLayoutIds {
    public static final int fragment_discover_single = R.layout.fragment_discover_single;
    public static final int sc_fragment_discover_content = R.layout.sc_fragment_discover_content;
}
