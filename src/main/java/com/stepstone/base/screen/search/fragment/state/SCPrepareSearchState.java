/*
 * Search step that runs when the user starts a search. It injects its helpers from the host
 * activity, hides the keyboard, and maps the fragment's current criteria and country into a search
 * entity. It then moves to the state that looks for an existing recent search.
 */
package com.stepstone.base.screen.search.fragment.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.screen.search.fragment.SCSearchFragment;

import app.scope2.ScopeManager;

import repository.AppPreferences;

import javax.inject.Inject;

public class SCPrepareSearchState extends SearchFragmentState {

    @Inject
    SCSoftKeyboardUtil softKeyboardUtil;

    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;

    @Inject
    AppPreferences preferencesRepository;


    public SCPrepareSearchState() {
    }


    @Override
    public void onEnter(SCSearchFragment stateContext) {
        super.onEnter(stateContext);

        SCActivity activity = this.stateContext.getHostActivity();

        // Injection uses the host activity, and the three fields are used right after it.
        ScopeManager.injectActivity(this, activity);

        softKeyboardUtil.hideKeyboard(activity);

        // The country is added so the entity can be matched against the searches stored for that
        // country.
        Search searchCriteria = searchCriteriaMapper.toRecentSearchEntity(this.stateContext.getSearchCriteria(), preferencesRepository.getCountry());
        this.stateContext.setState(new SCFindExistingRecentSearchState(searchCriteria));
    }
}
