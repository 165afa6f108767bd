/*
 * Chooses the fragment's first state from the host activity's launch intent. A platform search
 * action or the Play services search action leads to a query search state. A view intent carrying
 * data leads to a deep-link check. Anything else, including a non-null bundle or a missing intent
 * or action, goes straight to the finished state.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.screen.search.fragment.SCSearchFragment;

public class InitialSearchState extends SearchFragmentState {

	private final Bundle bundle;

	public InitialSearchState(Bundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public void onEnter(SCSearchFragment stateContext) {
		super.onEnter(stateContext);
		Activity activity = stateContext.getHostActivity();

		// Without a host activity no new state is set, so the fragment stays in this state.
		if (activity == null) {
			return;
		}
		Intent intent = activity.getIntent();

		// Any non-null bundle skips intent handling entirely, so the intent is only acted on when
		// no bundle was passed in.
		if (intent == null || bundle != null) {
			((SCSearchFragment) stateContext).setState(new FinishedSearchState());
			return;
		}

		String action = intent.getAction();
		if (action == null) {
			((SCSearchFragment) stateContext).setState(new FinishedSearchState());
			return;
		}

		// The query extra may be null; it is handed to the next state as it is.
		if (action.equals(Intent.ACTION_SEARCH) || action.equals("com.google.android.gms.actions.SEARCH_ACTION")) {
			String query = intent.getStringExtra(SearchManager.QUERY);
			((SCSearchFragment) stateContext).setState(new GoogleNowSearchState(query));
		} else if (isViewDeepLink(intent)) {
			((SCSearchFragment) stateContext).setState(new SCCheckDeepLinkState(intent));
		} else {
			((SCSearchFragment) stateContext).setState(new FinishedSearchState());
		}
	}

	/**
	 * True only for ACTION_VIEW intents that carry a data URI.
	 */
	private boolean isViewDeepLink(Intent intent) {
		return Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null;
	}
}
