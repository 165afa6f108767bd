package location;

import android.app.Activity;
import android.view.animation.Animation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.screen.search.component.obtainlocation.state.ObtainLocationBaseState;

/**
 * The view that finds the user's current location; its states move it from one step to the next.
 */
public interface ObtainLocationComponent {

    void setState(ObtainLocationBaseState state);

    SCActivity getActivity();

    Activity provideActivity();

    /**
     * Shows the locality that was found.
     */
    void setLocation(String location);

    void startAnimation(Animation animation);
}
