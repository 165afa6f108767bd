/*
 * Search state that, on entry, copies the query it was built with into the fragment's keyword
 * criteria and then starts a search tagged with a fixed source label.
 */
package com.stepstone.base.screen.search.fragment.state;

import com.stepstone.base.screen.search.fragment.SCSearchFragment;

public class GoogleNowSearchState extends SearchFragmentState {

	private String query;

	public GoogleNowSearchState(String query) {
		this.query = query;
	}

	@Override
	public void onEnter(SCSearchFragment stateContext) {
		super.onEnter(stateContext);
		stateContext.setKeywordCriteria(query);
		stateContext.startSearch("MobileAppGoogleNow");
	}
}
