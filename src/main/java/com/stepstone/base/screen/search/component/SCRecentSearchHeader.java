/*
 * Header view for a list of recent searches that shows one text label, set from a string resource
 * id once inflation has bound the text view.
 */
package com.stepstone.base.screen.search.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources10.ViewIds;

public class SCRecentSearchHeader extends LinearLayout {
    @BindView(ViewIds.st_tv_recent_search_header)
    TextView nameTextView;

    public SCRecentSearchHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation finishes because the child TextView does not exist
        // earlier. Calling setName before this point finds nameTextView null.
        ButterKnife.bind(this);
    }

    /**
     * nameRes is a string resource id, passed to TextView.setText(int).
     */
    public void setName(int nameRes) {
        nameTextView.setText(nameRes);
    }
}
