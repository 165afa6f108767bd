/*
 * Shows a login banner whose text highlights the selection label inside the hint label, and which
 * calls onAttractorLoginClicked on the given RangeListener when tapped. All setup happens once in
 * init, when Factory2.create builds the holder. The listener is captured at that point, and a null
 * listener makes taps do nothing.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.content.Context
import android.text.Spannable
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.resources10.LayoutIds
import app.resources10.StringResources
import app.resources10.ViewIds
import app.scope2.ScopeManager
import app.text.style.TextHighlightStyle
import app.util.StringUtils
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import com.stepstone.base.core.ui.utils.extensions.setClickListenerWithView
import com.stepstone.base.util.text.SpannableUtil
import ranges.RangeListener
import toothpick.ktp.delegate.EagerDelegateProvider

class AttractorLoginBannerViewHolder(
    itemView: View,
    listener : RangeListener?
) : OfferListBaseViewHolder<ListItemConfiguration.LoadingItem>(itemView) {
    companion object Factory2 {
        fun create(parent: ViewGroup, listener: RangeListener?) : AttractorLoginBannerViewHolder =  LayoutInflater.from(parent.context)
            .inflate(LayoutIds.sc_component_attractor_login_banner, parent, false)
            .let { view -> AttractorLoginBannerViewHolder(view,listener) }
    }

    private val spannableUtil: SpannableUtil by EagerDelegateProvider(SpannableUtil::class.java)


    private val context : Context get() = itemView.context
    /**
     * This initializer runs before init, so the span is ready when init calls highlightMatches.
     */
    private val highlightStyles : Array<CharacterStyle> = arrayOf(TextHighlightStyle.HIGHLIGHT_WITH_PRIMARY_COLOR.createSpan(context))

    init {
        // Injection has to come first, because highlightMatches below reads the injected
        // spannableUtil.
        ScopeManager.injectApplication(this)
        itemView.findViewById<AppCompatTextView>(ViewIds.loginText).text = highlightMatches(
            context.getString(StringResources.recommended_login_hint_label),
            context.getString(StringResources.recommended_login_hint_label_selection)
        )

        itemView.setClickListenerWithView {
            listener?.onAttractorLoginClicked()
        }
    }

    /**
     * Each position from StringUtils.indexesOf starts a styled range of pattern.length characters,
     * all using highlightStyles.
     */
    private fun highlightMatches(input: String, pattern: String): Spannable {
        return spannableUtil.applyStylesAtPositions(
            input,
            pattern.length,
            StringUtils.indexesOf(input, pattern),
            *highlightStyles
        )
    }

}
