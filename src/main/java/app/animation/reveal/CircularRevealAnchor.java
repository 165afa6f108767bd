/*
 * Maps a Gravity value, fixed at construction, to the point inside a view where the reveal
 * subclasses centre their circle.
 */
package app.animation.reveal;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;

/*package*/ class CircularRevealAnchor {

    private final int gravity;

    public CircularRevealAnchor(int gravity) {
        this.gravity = gravity;
    }

    @SuppressLint("RtlHardcoded")
    protected int horizontalOffset(View view) {
        // START masks to the same value as LEFT and END to RIGHT, so layout direction is ignored;
        // e.g. RIGHT|TOP on a 200x100 view gives x=200, and no horizontal bits give x=100.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                return 0;
            case Gravity.RIGHT:
                return view.getWidth();
            default:
                return view.getWidth() / 2;
        }
    }

    protected int verticalOffset(View view) {
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                return 0;
            case Gravity.BOTTOM:
                return view.getHeight();
            default:
                return view.getHeight() / 2;
        }
    }
}
