/*
 * Base for the star's states, each also acting as its click listener. Entering a state runs
 * State's own entry first, then dependency injection using the star's activity. Helpers let
 * subclasses set a tinted save icon and set a content description from a string resource.
 */
package app.star.state

import android.view.View
import android.widget.ImageView
import app.drawables2.tintDrawableWithColor
import app.drawables2.tintDrawableWithColorRes
import app.mvp.State
import app.resources10.AttrIds
import app.resources10.ColorResources
import app.resources10.DrawableRes
import injection.injectWithDI
import com.stepstone.base.common.component.star.SCStar
import com.stepstone.base.core.common.os.resolveContextColorAttr

abstract class StarState : State<SCStar>(), View.OnClickListener {

    override fun onEnter(star: SCStar) {
        super.onEnter(star)
        val activity = stateContext.provideActivity()
        injectWithDI(activity)
    }

    protected fun ImageView.applyUnselectedIcon() {
        // Uses a fixed default colour resource; if context is null the drawable is null, so the
        // image is cleared.
        val drawable =
            context?.tintDrawableWithColorRes(DrawableRes.ic_save_not_selected_24dp,
                                              ColorResources.sc_icon_color_default,
                                              false)
        setImageDrawable(drawable)
    }

    protected fun ImageView.applySelectedIcon() {
        // Tints with the colour resolved from the theme's colorPrimary attribute instead of a
        // fixed colour resource.
        val drawable = context?.tintDrawableWithColor(DrawableRes.ic_save_selected_24dp,
                                                      context
                                                          .resolveContextColorAttr(AttrIds.colorPrimary, 0),
                                                      false)
        setImageDrawable(drawable)
    }

    protected fun loadString(stringId: Int): String {
        // Resolves the text through the star's own context, so it follows that context's
        // configuration.
        return stateContext.context.getString(stringId)
    }

    protected fun setContentDescriptionRes(stringId: Int) {
        stateContext.setContentDescription(loadString(stringId))
    }
}
