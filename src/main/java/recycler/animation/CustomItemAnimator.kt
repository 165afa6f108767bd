/*
 * Replaces the four animation managers of the advanced-recyclerview default animator with
 * subclasses. Additions fade in, removals fade out, a changed item's old view slides toward its
 * new position while fading, and moves animate translation back to zero. Each manager configures a
 * view property animator and passes it to startActiveItemAnimation, taking the duration from the
 * manager itself.
 */
package recycler.animation

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.animator.BaseItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.AddAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.ChangeAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.MoveAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.RemoveAnimationInfo

class CustomItemAnimator : RefactoredDefaultItemAnimator() {

    /**
     * Installs the managers below in place of the defaults, each bound to this animator.
     */
    override fun onSetup() {
        setItemAddAnimationsManager(AddAnimator(this))
        setItemRemoveAnimationManager(RemoveAnimator(this))
        setItemChangeAnimationsManager(ChangeAnimator(this))
        setItemMoveAnimationsManager(MoveAnimator(this))
    }

    /**
     * Added items start fully transparent and fade to opaque after a 100 ms delay.
     */
    private class AddAnimator(itemAnimator: BaseItemAnimator) : RefactoredDefaultItemAnimator.DefaultItemAddAnimationManager(itemAnimator) {

        override fun onCreateAnimation(info: AddAnimationInfo) {
            val animator = ViewCompat.animate(info.holder.itemView)
            startActiveItemAnimation(info, info.holder, animator)
        }

        /**
         * The fade starts here, when the add is queued, not in onCreateAnimation, which only
         * passes the view's animator to the base class for tracking.
         */
        override fun addPendingAnimation(item: RecyclerView.ViewHolder): Boolean {
            item.itemView.alpha = 0f
            ViewCompat.animate(item.itemView).apply {
                alpha(1f)
                // The qualified this reads the manager's duration; inside apply an unqualified
                // getDuration would resolve to the animator's own.
                setDuration(this@AddAnimator.getDuration())
                setStartDelay(100)
                start()
            }
            enqueuePendingAnimationInfo(AddAnimationInfo(item))
            return true
        }

        companion object
    }

    /**
     * Removal fades to transparent with no delay.
     */
    private class RemoveAnimator(itemAnimator: BaseItemAnimator) : RefactoredDefaultItemAnimator.DefaultItemRemoveAnimationManager(itemAnimator) {

        override fun onCreateAnimation(info: RemoveAnimationInfo) {
            val animator = ViewCompat.animate(info.holder.itemView).apply {
                setDuration(this@RemoveAnimator.getDuration())
                setStartDelay(0)
                alpha(0f)
            }
            startActiveItemAnimation(info, info.holder, animator)
        }
    }

    private class ChangeAnimator(itemAnimator: BaseItemAnimator) : RefactoredDefaultItemAnimator.DefaultItemChangeAnimationManager(itemAnimator) {

        /**
         * Only the outgoing view is customized; the new item keeps the inherited behavior.
         */
        override fun onCreateChangeAnimationForOldItem(info: ChangeAnimationInfo) {
            val oldHolder = info.oldHolder
            val animator = ViewCompat.animate(oldHolder.itemView).apply {
                setDuration(this@ChangeAnimator.getDuration())
                setStartDelay(0)
                // Slides the old view by the distance between positions, e.g. fromX 0 and toX 40
                // move it 40 pixels right while it fades out.
                translationX(info.toX.toFloat() - info.fromX)
                translationY(info.toY.toFloat() - info.fromY)
                alpha(0f)
            }
            startActiveItemAnimation(info, info.oldHolder, animator)
        }
    }

    private class MoveAnimator(itemAnimator: BaseItemAnimator) : RefactoredDefaultItemAnimator.DefaultItemMoveAnimationManager(itemAnimator) {

        override fun onCreateAnimation(info: MoveAnimationInfo) {
            val holder = info.holder
            val view = holder.itemView
            val deltaX = info.toX - info.fromX
            val deltaY = info.toY - info.fromY

            // Axes without movement are skipped, e.g. fromX 12 and toX 12 give deltaX 0, so the X
            // translation is left untouched.
            if (deltaX != 0) {
                ViewCompat.animate(view).translationX(0f)
            }

            if (deltaY != 0) {
                ViewCompat.animate(view).translationY(0f)
            }

            // Fetches the view's animator again to set timing before handing it to the base class.
            val animator = ViewCompat.animate(view)
            animator.apply {
                setStartDelay(0)
                setDuration(this@MoveAnimator.getDuration())
            }
            startActiveItemAnimation(info, info.holder, animator)
        }
    }
}
