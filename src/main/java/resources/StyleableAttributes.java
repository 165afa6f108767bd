/*
 * Aliases for one styleable array and two of its attribute indices.
 */
package resources;

import com.saongroup.careerjunction.R;

/**
 * The styleable attributes ScalingNetworkImageView reads, under the names it reads them.
 */
public final class StyleableAttributes {
    /**
     * The whole attribute array, passed to obtainStyledAttributes; the two index constants below
     * select entries in the TypedArray it returns.
     */
    public static final int[] ScalingNetworkImageView = R.styleable.ScalingNetworkImageView;
    public static final int ScalingNetworkImageView_defaultImage = R.styleable.ScalingNetworkImageView_defaultImage;
    public static final int ScalingNetworkImageView_errorImage = R.styleable.ScalingNetworkImageView_errorImage;

    private StyleableAttributes() {
    }
}
