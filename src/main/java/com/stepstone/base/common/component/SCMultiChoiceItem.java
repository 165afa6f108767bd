/*
 * A selectable list row showing a name and a mark image. Its views are bound once XML inflation
 * finishes. Selection shows or hides the mark and passes the selected state on to the name text.
 */
package com.stepstone.base.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources10.ViewIds;

public class SCMultiChoiceItem extends RelativeLayout {

    @BindView(ViewIds.sc_multi_choice_item_name_text)
    TextView nameTextView;

    @BindView(ViewIds.sc_multi_choice_item_image)
    ImageView markImageView;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here and not in the constructor because the XML children are not
        // attached until inflation finishes. Calling setName or setSelected before this point
        // would find null fields.
        ButterKnife.bind(this);
    }

    /**
     * super.setSelected is not called, so only the mark and the name text change state, not this
     * layout itself.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            markImageView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space in the layout, so the name does not move when
            // selection changes.
            markImageView.setVisibility(INVISIBLE);
        }
        nameTextView.setSelected(selected);
    }

    public void setName(String name){
        nameTextView.setText(name);
    }

    public SCMultiChoiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
