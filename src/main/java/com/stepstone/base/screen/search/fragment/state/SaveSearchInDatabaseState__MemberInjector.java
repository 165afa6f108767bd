/*
 * Fills the four injected fields of the save-search state from a Toothpick scope: two navigation
 * intent factories, a date provider and a search-source use case.
 */
package com.stepstone.base.screen.search.fragment.state;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;

import navigation.HomeIntentFactory;
import navigation.SearchResultScreenIntentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SaveSearchInDatabaseState__MemberInjector implements MemberInjector<SaveSearchInDatabaseState> {

    /**
     * Each field is looked up under its declared type and cast. The order has no effect, since no
     * field depends on another here. None is checked for null after lookup.
     */
    @Override public void inject(SaveSearchInDatabaseState target, Scope scope) {
        target.searchResultScreenIntentFactory = (navigation.SearchResultScreenIntentFactory) scope.getInstance(navigation.SearchResultScreenIntentFactory.class);
        target.homeIntentFactory = (navigation.HomeIntentFactory) scope.getInstance(navigation.HomeIntentFactory.class);
        target.dateProvider = (com.stepstone.base.core.common.os.SCDateProvider) scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
        target.setSearchSourceUseCase = (com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase) scope.getInstance(com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase.class);
    }
}
