package interpolator

import android.view.animation.AccelerateInterpolator

/**
 * Accelerating curve with a factor of 2: starts slowly and speeds up to the end.
 */
class AccelerateInterpolator2 : AccelerateInterpolator(2f)
