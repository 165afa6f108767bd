/*
 * Shows a change-country dialog for a deep link, then moves the fragment to the finished state. On
 * entry it injects its own fields from the host activity's scope. It then reads the host from the
 * deep-link URI, maps that host to a region and passes the region to the dialog factory.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.net.Uri;

import app.scope2.ScopeManager;
import app.resources10.StringResources;
import app.contracts.DeepLinkParser;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory;
import com.stepstone.base.screen.search.fragment.SCSearchFragment;
import com.stepstone.base.util.SCLocaleUtil;

import javax.inject.Inject;

public class SCShowChangeCountryFromDeepLinkDialogState extends SearchFragmentState {

	@Inject
	SCShowChangeCountryDialogFactory showChangeCountryDialogFactory;

	@Inject
	DeepLinkParser deepLinkingUtil;

	@Inject
	SCLocaleUtil localeUtil;

	private Uri deepLinkUri;

	public SCShowChangeCountryFromDeepLinkDialogState(Uri deepLinkUri) {
		this.deepLinkUri = deepLinkUri;
	}

	@Override
	public void onEnter(SCSearchFragment stateContext) {
		super.onEnter(stateContext);
		SCActivity activity = stateContext.getHostActivity();

		// Injection must come before the three injected fields are read below; they stay null
		// until this call.
		ScopeManager.injectActivity(this, activity);

		String host = deepLinkingUtil.getHost(deepLinkUri);
		// The host string, not the whole URI, is what the region lookup receives.
		String country = localeUtil.getRegionFromLocale(host);
		showChangeCountryDialogFactory.createDialog(activity, country, StringResources.dialog_change_country_to_view_search_results).show();

		((SCSearchFragment) stateContext).setState(new FinishedSearchState());
	}
}
