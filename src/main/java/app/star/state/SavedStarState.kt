/*
 * Star state for a saved offer: entering shows the selected icon and the remove description, and a
 * click switches the star to UnsavedStarState.
 */
package app.star.state

import android.view.View
import android.widget.ImageView
import app.resources10.StringResources
import app.scope2.ScopeManager
import com.stepstone.base.common.component.star.SCStar

class SavedStarState : StarState() {

    override fun onEnter(star: SCStar) {
        // Returns before injection and any view change if the star's activity is no longer alive.
        if (!ScopeManager.isActivityAlive(star.activity)) return

        super.onEnter(star)

        stateContext.setClickable(true)
        (stateContext as ImageView).applySelectedIcon()
        setContentDescriptionRes(
            StringResources.sc_content_description_star_remove_offer
        )
    }

    override fun onClick(v: View) {
        stateContext.setState(UnsavedStarState())
    }
}
