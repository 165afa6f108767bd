/*
 * Reads a show_sectors flag from the XML attributes when it is constructed, binds two text views
 * once inflation ends, and lets callers set a description and sector filter text. The filter view
 * shows only when the flag is set and the text is non-empty. The flag stays fixed for the view
 * instance, while the text can change with each call.
 */
package com.stepstone.base.screen.search.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources10.StyleableAttrs;
import app.resources10.ViewIds;

/**
 * List item showing a search description and an optional sector filter.
 *
 */
public class SCRecentSearchItem extends android.widget.LinearLayout {

	@BindView(ViewIds.sc_tv_recent_search_item_description)
	protected TextView descriptionTextView;

	@BindView(ViewIds.sc_tv_recent_search_item_filter)
	protected TextView filterTextView;

	/**
	 * Taken from the show_sectors attribute, false by default. Nothing changes it after the
	 * constructor.
	 */
	private boolean showSectors;

	public SCRecentSearchItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		readAttributes(context, attrs);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		final TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.SCRecentSearchItem);
		showSectors = attributes.getBoolean(StyleableAttrs.SCRecentSearchItem_show_sectors, false);
		// The value is copied into showSectors before the TypedArray is recycled, so nothing reads
		// the array afterwards.
		attributes.recycle();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);
	}

	public void setFilterSectorText(String filterSectorText) {
		final boolean hasSectorText = !TextUtils.isEmpty(filterSectorText);
		// With showSectors true, "IT" makes the filter visible, while null or "" sets it to GONE
		// so it takes no layout space. With showSectors false the filter stays hidden for any
		// text.
		filterTextView.setVisibility(showSectors && hasSectorText ? View.VISIBLE : View.GONE);
		// The text is set even when the view is hidden, so it always holds the latest value.
		filterTextView.setText(filterSectorText);
	}

	public void setDescription(String description) {
		descriptionTextView.setText(description);
	}
}
