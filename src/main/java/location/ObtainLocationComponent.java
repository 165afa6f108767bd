/*
 * Everything the location search needs from its view: installing the next state, reaching the
 * activity in two typings, showing the found place, animating, showing messages, recording the
 * permission and going idle.
 */
package location;

import android.app.Activity;
import android.view.animation.Animation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.screen.search.component.obtainlocation.state.ObtainLocationBaseState;
import com.stepstone.base.util.message.SCMessage;

/**
 * The view that finds the user's current location; its states move it from one step to the next.
 */
public interface ObtainLocationComponent {

    void setState(ObtainLocationBaseState state);

    /**
     * Gives the activity typed as SCActivity; provideActivity gives it as a plain Activity.
     */
    SCActivity getActivity();

    Activity provideActivity();

    /**
     * Shows the locality that was found.
     */
    void setLocation(String location);

    void startAnimation(Animation animation);

    /**
     * Called when the search for a location has ended and the component waits for a tap again.
     */
    void onIdle();

    void onMessage(SCMessage message);

    /**
     * Records whether the location permission was granted.
     */
    void updateLocationPermission(boolean granted);
}
