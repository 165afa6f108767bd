/*
 * Hosts the result list tab's content as a child fragment, which it builds from the RESULT_LIST
 * config and its entry source argument. It needs no view model.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.resources10.LayoutIds
import app.resources11.ResourceIds
import com.stepstone.base.common.fragment.SCFragment

class ResultListRootFragment : SCFragment() {

    private val navArgsLazy = navArgs<ResultListRootFragmentArgs>()

    private val navArgs: ResultListRootFragmentArgs by navArgsLazy

    override fun getLayoutResId() = LayoutIds.sc_fragment_result_list_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The child is created only when there is no saved state, so a recreated fragment keeps
        // the child that the fragment manager restores.
        if (savedInstanceState == null) {
            replaceChildFragment(
                BottomNavigationTab.RESULT_LIST
                    .createFragment(navArgs.appEntranceSource),
                ResourceIds.resultListRootContainer
            )
        }
    }
}
