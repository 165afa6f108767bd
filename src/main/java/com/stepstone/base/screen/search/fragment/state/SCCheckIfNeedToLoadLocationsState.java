/*
 * Deep link step that decides whether locations must be loaded before searching. It carries the
 * link and the already loaded sectors forward either to the locations loading state or straight to
 * the search state, based on a config flag.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.net.Uri;

import app.scope2.ScopeManager;

import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.screen.search.fragment.SCSearchFragment;

import repository.ConfigRepository;

import java.util.List;

import javax.inject.Inject;

public class SCCheckIfNeedToLoadLocationsState extends SearchFragmentState {

    @Inject
    ConfigRepository configRepository;

    /**
     * The deep link and sectors are only passed on to the next state, never read here.
     */
    private Uri uri;
    private List<Criterion> sectors;

    public SCCheckIfNeedToLoadLocationsState(Uri uri, List<Criterion> sectors) {
        this.uri = uri;
        this.sectors = sectors;
    }

    @Override
    public void onEnter(SCSearchFragment stateContext) {
        super.onEnter(stateContext);

        // If the activity is gone, the method returns with no state change, so the deep link flow
        // stops here.
        if (!ScopeManager.isActivityAlive(this.stateContext.getActivity())){
            return;
        }

        // Injection is done only after the liveness check, since it needs the activity.
        ScopeManager.injectActivity(this, this.stateContext.getActivity());

        if (configRepository.isCriteriaLocationsEnabled()) {
            this.stateContext.setState(new SCLoadLocationsFromDatabaseState(uri, sectors));
        } else {
            // With locations disabled the search state is built without locations, so it uses its
            // default empty list.
            this.stateContext.setState(new SCPerformSearchFromDeepLinkState(uri, sectors));
        }
    }
}
