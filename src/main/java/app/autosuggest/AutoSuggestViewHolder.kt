/*
 * Base row holder for the auto-suggest list. It looks up the title and three icon views once;
 * subclasses call bind to store the row's model and then toggle icons through the protected
 * helpers. One TimedClickListener serves both the row and the paste icon, so a tap on either
 * within one second of an accepted tap is dropped. Accepted taps reach onClick, which routes them
 * by view id to the optional ListItemListener.
 */
package app.autosuggest

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.drawables.ViewIds
import app.search.autocomplete.AutoCompleteViewModel
import app.ui.clicks.TimedClickListener

abstract class AutoSuggestViewHolder(itemView: View, private val autoSuggestListItemListener: ListItemListener?) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Each lookup uses !!, so construction throws NullPointerException if the inflated layout
     * lacks any of these four ids.
     */
    private val titleView: TextView = itemView.findViewById(ViewIds.autoCompleteItemTitle)!!
    private val companyImageView: ImageView = itemView.findViewById(ViewIds.autoCompleteImageViewCompany)!!
    private val recentImageView: ImageView = itemView.findViewById(ViewIds.autoCompleteImageViewRecent)!!
    private var pasteImageView: ImageView = itemView.findViewById(ViewIds.autoCompleteImageViewPaste)!!
    /**
     * Stays null until bind runs; until then onClick passes a new empty AutoCompleteViewModel
     * instead.
     */
    private var model: AutoCompleteViewModel? = null
    private val clickHandler = object : TimedClickListener() {
        override fun onTimedClick(v: View) {
            this@AutoSuggestViewHolder.onClick(v)
        }
    }

    init {
        itemView.setOnClickListener(clickHandler)
        pasteImageView.setOnClickListener(clickHandler)
    }

    /**
     * Nothing happens when no listener was given or when the view id matches neither case. The
     * paste case sends the title text currently shown, not a field of the model.
     */
    override fun onClick(view: View) {
        if (autoSuggestListItemListener != null) {
            val viewId = view.id
            when (viewId) {
                ViewIds.autoCompleteItemLayout -> autoSuggestListItemListener.onSuggestionSelected(model ?: AutoCompleteViewModel())
                ViewIds.autoCompleteImageViewPaste -> autoSuggestListItemListener.onPasteRequested(titleView.text.toString())
            }
        }
    }

    private fun setIconVisibility(imageView: ImageView, visibility: Int) {
        imageView.visibility = visibility
    }

    /**
     * GONE drops the icon out of the row's layout, while the company and paste hide helpers use
     * INVISIBLE and keep the icon's space.
     */
    protected fun hideRecentIcon() {
        setIconVisibility(recentImageView, View.GONE)
    }

    protected fun hideCompanyIcon() {
        setIconVisibility(companyImageView, View.INVISIBLE)
    }

    protected fun hidePasteIcon() {
        setIconVisibility(pasteImageView, View.INVISIBLE)
    }

    open fun bind(model: AutoCompleteViewModel) {
        this.model = model
    }

    protected fun getRecentImageView(): ImageView = recentImageView

    protected fun getCompanyImageView(): ImageView = companyImageView

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    protected fun showRecentIcon() {
        setIconVisibility(recentImageView, View.VISIBLE)
    }

    protected fun showCompanyIcon() {
        setIconVisibility(companyImageView, View.VISIBLE)
    }

    protected fun showPasteIcon() {
        setIconVisibility(pasteImageView, View.VISIBLE)
    }
}
