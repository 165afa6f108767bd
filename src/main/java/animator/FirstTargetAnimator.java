package animator;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;
import transition.FirstTargetAnimating;

/**
 * Animation applied to the first of the two views.
 */
public class FirstTargetAnimator extends PropertyAnimatorBase implements FirstTargetAnimating {

	public FirstTargetAnimator(Property<?, Float> property, float from, float to) {
		super(property, from, to);
	}

	public FirstTargetAnimator(String propName, float from, float to) {
		super(propName, from, to);
	}

	public FirstTargetAnimator(PropertyValuesHolder... values) {
		super(values);
	}

	/**
	 * Return a copy of the animator targeting the first view
	 */
	@Override
	public Animator animateFirstView(View firstTargetView, View sceneRoot) {
		// sceneRoot is not used. Each call returns a new clone, so copies started for different
		// transitions share no running state.
		return cloneForView(firstTargetView);
	}
}
