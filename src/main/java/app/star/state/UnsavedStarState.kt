/*
 * Star state for an unsaved offer: entering shows the unselected icon and the save description,
 * and a click switches the star to SavedStarState.
 */
package app.star.state

import android.view.View
import app.resources10.StringResources
import app.scope2.ScopeManager
import com.stepstone.base.common.component.star.SCStar

class UnsavedStarState : StarState() {

    override fun onEnter(star: SCStar) {
        if (!ScopeManager.isActivityAlive(star.activity)) return

        super.onEnter(star)

        stateContext.setClickable(true)
        // Called on the star itself, which compiles only because SCStar is an ImageView.
        star.applyUnselectedIcon()
        setContentDescriptionRes(
            StringResources.sc_content_description_star_save_offer
        )
    }

    override fun onClick(v: View) {
        stateContext.setState(SavedStarState())
    }
}
