/*
 * First state of the deep link flow, entered with the intent that opened the screen. It injects
 * its helpers from the activity scope, then picks the next state. A country-change dialog is
 * chosen when more than one country exists and the link is not an auth link. Otherwise it loads
 * sectors for a VIEW intent carrying an external link, and in every other case it ends the flow.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.content.Intent;
import android.net.Uri;

import app.contracts.DeepLinkParser;
import app.scope2.ScopeManager;

import com.stepstone.base.screen.search.fragment.SCSearchFragment;
import com.stepstone.base.util.SCLocaleUtil;

import javax.inject.Inject;

public class SCCheckDeepLinkState extends SearchFragmentState {

    @Inject
    SCLocaleUtil localeUtil;

    @Inject
    DeepLinkParser deepLinkingService;

    private final Intent intent;

    public SCCheckDeepLinkState(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void onEnter(SCSearchFragment stateContext) {
        super.onEnter(stateContext);

        // Both injected fields are used right below, so injection has to come first.
        ScopeManager.injectActivity(this, stateContext.getActivity());

        String action = intent.getAction();
        Uri data = intent.getData();

        // This test runs before the action check, so with several countries a non-auth link goes
        // to the dialog whatever the intent action.
        if (localeUtil.hasMultipleCountries() && !deepLinkingService.isAuthLink(data)) {
            this.stateContext.setState(new SCShowChangeCountryFromDeepLinkDialogState(data));
        } else if (Intent.ACTION_VIEW.equals(action) && deepLinkingService.isExternalLink(data)) {
            this.stateContext.setState(new SCLoadSectorsFromDatabaseState(data));
        } else {
            // Covers non-VIEW intents and links that are not external when the country dialog was
            // not chosen.
            this.stateContext.setState(new FinishedSearchState());
        }
    }
}
