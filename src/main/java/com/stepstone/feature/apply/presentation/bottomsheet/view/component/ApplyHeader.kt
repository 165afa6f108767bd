/*
 * Builds the header bar of the apply bottom sheet. It inflates its own layout, then shows a title,
 * a back arrow that resets the shared apply state, and a menu button. The ApplySharedViewModel is
 * scoped to the hosting SCActivity, so the header shares that state with the activity's other
 * components. By default the menu button opens a popup whose cancel item removes the listing's
 * apply status. setMenuClickBehaviour swaps this for a mark-as-applied dialog.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.toVisibleOrInvisible
import com.stepstone.base.core.ui.utils.extensions.bindViewNotNull
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.core.ui.utils.extensions.setClickListenerWithView
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import app.dialog.ApplyDialogFactory
import app.scope2.ScopeManager
import app.util.Outcome

class ApplyHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * These ids belong to the layout inflated in init, which must run before any of these views is
     * read.
     */
    private val title: TextView by bindViewNotNull(this, R.id.sc_component_apply_now_bottom_sheet_web_view_url_address)
    private val menuButton: View by bindViewNotNull(this, R.id.sc_component_apply_now_bottom_sheet_web_view_menu_icon)
    private val backArrow: View by bindViewNotNull(this, R.id.sc_component_apply_now_bottom_sheet_web_view_close_arrow_icon)
    private var dialogHolder: Outcome<Dialog> = Outcome()
    /**
     * Created on first use; throws ClassCastException unless the context is an SCActivity.
     */
    private val applySharedViewModel: ApplySharedViewModel by lazy {
        ViewModelProvider(
            context as SCActivity,
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ).get(ApplySharedViewModel::class.java)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.sc_component_apply_now_bottom_sheet_header, this, true)
        orientation = VERTICAL
        // Listeners are attached only after inflation, because the button and the arrow come from
        // the inflated layout.
        menuButton.setClickListenerWithView(::onMenuButtonClicked)
        backArrow.setClickAction(::onBackClicked)
    }

    fun setBackArrowVisible(visible: Boolean) {
        backArrow.visibility = visible.toVisibleOrInvisible()
    }

    fun setMenuButtonVisible(visible: Boolean) {
        menuButton.visibility = visible.toVisibleOrInvisible()
    }

    fun setTitleText(text: String) {
        title.text = text
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the menu button follows the enabled state; the back arrow stays clickable.
        menuButton.isEnabled = enabled
    }

    private fun onBackClicked() {
        applySharedViewModel.resetState()
    }

    private fun onMenuButtonClicked(view: View) {
        PopupMenu(context, view).apply {
            inflate(R.menu.sc_activity_apply)
            setOnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.sc_menu_cancel_application) {
                    applySharedViewModel.removeListingApplyStatus()
                }
                true
            }
            show()
        }
        // Tracked each time the popup opens, whether or not the user then picks an item.
        applySharedViewModel.trackListingApply()
    }

    fun setMenuClickBehaviour(
        callback: () -> Unit
    ) {
        // Replaces the popup listener set in init, so the cancel menu no longer appears.
        menuButton.setClickAction { setMarkAsAppliedPopupBehaviour(callback) }
    }

    private fun setMarkAsAppliedPopupBehaviour(
        markAsAppliedPopupClickBehaviour: () -> Unit
    ) {
        // A new dialog is built on every click, and the last callback passed in clears
        // dialogHolder again.
        dialogHolder.value = ApplyDialogFactory.createMarkAsAppliedDialog(
                context as Activity,
                markAsAppliedPopupClickBehaviour,
                { applySharedViewModel.removeListingApplyStatus() },
                { dialogHolder.clear() }
        )
        dialogHolder.observe { dialog ->
            dialog.show()
        }
    }
}
