/*
 * Last deep link state, which tracks the link and hands link, sectors and locations to the
 * fragment to run the search. Two constructors exist: one leaves locations as an empty list, the
 * other replaces it with loaded locations. Injection happens in the constructor from the
 * application scope.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.net.Uri;

import app.scope2.ScopeManager;

import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.screen.search.fragment.SCSearchFragment;

import repository.EventTrackingRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SCPerformSearchFromDeepLinkState extends SearchFragmentState {

    @Inject
    EventTrackingRepository eventTrackingRepository;
    /**
     * Defaults to an empty list, so the two-argument constructor still passes a non-null list to
     * the fragment.
     */
    private List<Criterion> locations = new ArrayList<>();
    private Uri uri;
    private List<Criterion> sectors;

    public SCPerformSearchFromDeepLinkState(Uri uri, List<Criterion> sectors) {
        this.uri = uri;
        this.sectors = sectors;
        // Application-scope injection needs no activity, so the tracking repository is set even
        // before the fragment is checked.
        ScopeManager.injectApplication(this);
    }

    @Override
    public void onEnter(SCSearchFragment stateContext) {
        super.onEnter(stateContext);

        // With no activity the method returns before tracking, so neither tracking nor the search
        // happens.
        if (stateContext.getActivity() == null) {
            return;
        }

        eventTrackingRepository.trackDeepLink(uri);
        stateContext.handleDeepLink(uri, sectors, locations);
    }

    /**
     * Chains to the two-argument constructor, so injection runs before locations is overwritten.
     */
    public SCPerformSearchFromDeepLinkState(Uri uri, List<Criterion> sectors, List<Criterion> locations) {
        this(uri, sectors);
        this.locations = locations;
    }
}
