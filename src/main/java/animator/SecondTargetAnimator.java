package animator;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;
import transition.SecondTargetAnimating;

/**
 * Animation applied to the second of the two views.
 */
public class SecondTargetAnimator extends PropertyAnimatorBase implements SecondTargetAnimating {

	public SecondTargetAnimator(Property<?, Float> property, float from, float to) {
		super(property, from, to);
	}

	public SecondTargetAnimator(String propName, float from, float to) {
		super(propName, from, to);
	}

	public SecondTargetAnimator(PropertyValuesHolder... values) {
		super(values);
	}

	/**
	 * Return a copy of the animator targeting the second view
	 */
	@Override
	public Animator animateSecondView(View firstTargetView, View moveToTargetView) {
		// Only moveToTargetView is animated; firstTargetView is ignored. Each call returns a
		// separate clone with its own state.
		return cloneForView(moveToTargetView);
	}
}
