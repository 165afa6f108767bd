package recycler.animation

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import i6.i_2
import i6.j_2

class CustomItemAnimator : h6.c_2() {

    override fun n() {
        p(AddAnimator(this))
        s(RemoveAnimator(this))
        q(ChangeAnimator(this))
        r(MoveAnimator(this))
    }

    /**
     * Added items start fully transparent and fade to opaque over 100 ms.
     */
    private class AddAnimator(itemAnimator: h6.a_2) : h6.c_2.a_2(itemAnimator) {

        override fun t(info: i6.a_2) {
            val animator = ViewCompat.animate(info.a.itemView)
            x(info, info.a, animator)
        }

        override fun y(item: RecyclerView.ViewHolder): Boolean {
            item.itemView.alpha = 0f
            ViewCompat.animate(item.itemView).apply {
                a(1f)
                d(C())
                h(100)
                j()
            }
            n(i6.a_2(item))
            return true
        }

        companion object
    }

    /**
     * Removal fades to transparent with a zero duration.
     */
    private class RemoveAnimator(itemAnimator: h6.a_2) : h6.c_2.d_2(itemAnimator) {

        override fun t(info: j_2) {
            val animator = ViewCompat.animate(info.a.itemView).apply {
                d(C())
                h(0)
                a(0f)
            }
            x(info, info.a, animator)
        }
    }

    private class ChangeAnimator(itemAnimator: h6.a_2) : h6.c_2.b_2(itemAnimator) {

        /**
         * The old holder is shifted by the gap between the new and old positions while it fades
         * out.
         */
        override fun F(info: i6.c_2) {
            val oldHolder = info.b
            val animator = ViewCompat.animate(oldHolder.itemView).apply {
                d(C())
                h(0)
                k(info.e.toFloat() - info.c)
                l(info.f.toFloat() - info.d)
                a(0f)
            }
            x(info, info.b, animator)
        }
    }

    private class MoveAnimator(itemAnimator: h6.a_2) : h6.c_2.c_3(itemAnimator) {

        override fun t(info: i_2) {
            val holder = info.a
            val view = holder.itemView
            val deltaX = info.d - info.b
            val deltaY = info.e - info.c

            // The X translation is reset to zero only when the item really moved horizontally; Y
            // below follows the same rule.
            if (deltaX != 0) {
                ViewCompat.animate(view).k(0f)
            }

            if (deltaY != 0) {
                ViewCompat.animate(view).l(0f)
            }

            val animator = ViewCompat.animate(view)
            animator.apply {
                h(0)
                d(C())
            }
            x(info, info.a, animator)
        }
    }
}
