/*
 * Callback contract that the recent-search list's view holders report to: item click, long click,
 * the change-language action and whether items may be removed. It also supplies a do-nothing
 * instance whose canRemoveItem still answers true.
 */
package com.stepstone.base.screen.search.fragment.adapter;

import android.view.View;

public interface SCRecentSearchActionListener {

    SCRecentSearchActionListener NO_OP_LISTENER = new SCRecentSearchActionListener() {

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public void onItemLongClick(View view, int position) {

        }


        @Override
        public boolean canRemoveItem() {
            return true;
        }

        @Override
        public void onChangeLanguageClick(int position) {

        }
    };

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int removeIconVisibleMode);

    boolean canRemoveItem();

    void onChangeLanguageClick(int position);

}
