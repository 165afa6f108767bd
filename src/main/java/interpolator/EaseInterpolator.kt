package interpolator

import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Ease-in-out curve: starts and ends slowly, fastest in the middle.
 */
class EaseInterpolator : AccelerateDecelerateInterpolator()
