package app.drawables;

import com.saongroup.careerjunction.R;

/**
 * The app's animations under the names the code reads.
 */
public final class AnimIds {
    public static final int st_anim_location = R.anim.st_anim_location;
}
