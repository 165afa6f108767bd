/*
 * Row view that shows a formatted language-change label with the language name styled, and
 * forwards clicks on that label to an optional listener. Every constructor inflates the layout and
 * binds the label through ButterKnife. setLanguageText builds the text and also attaches the click
 * handler, so clicks do nothing until it has been called.
 */
package com.stepstone.base.common.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources10.LayoutIds;
import app.resources10.StringResources;
import resources.StyleResources;
import app.resources10.ViewIds;

public class SCLanguageChangeView extends LinearLayout implements View.OnClickListener {

    @BindView(ViewIds.st_tv_language_change_label)
    TextView currentLanguageTextView;

    private ActionClickListener actionClickListener;

    public SCLanguageChangeView(Context context) {
        this(context, null);
    }

    public SCLanguageChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCLanguageChangeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    private void setup(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.sc_view_language_change, this, true);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is set are dropped.
        if (actionClickListener != null) {
            actionClickListener.onActionClick();
        }
    }

    public void setLanguageText(String languageName) {
        // The label resource is a format pattern, and the language name fills its placeholder.
        String currentLanguage = String.format(getResources().getString(StringResources.language_change_label), languageName);

        Spannable spannable = new SpannableString(currentLanguage);
        // indexOf returns the first match in the formatted text; for a name starting at index 10
        // and 6 characters long, the span covers 10 up to 16, end excluded.
        int currentLangStartIndex = currentLanguage.indexOf(languageName);

        spannable.setSpan(
                new TextAppearanceSpan(getContext(), StyleResources.StepstoneCore_LanguageChange),
                currentLangStartIndex,
                currentLangStartIndex + languageName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        currentLanguageTextView.setText(spannable, TextView.BufferType.SPANNABLE);
        currentLanguageTextView.setOnClickListener(this);
    }

    public void setOnActionClickListener(ActionClickListener listener) {
        actionClickListener = listener;
    }

    public interface ActionClickListener {
        void onActionClick();
    }

}
