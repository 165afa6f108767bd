/*
 * Fills the five @Inject fields of SCMainFiltersPresenter from a Toothpick scope, fetching each
 * dependency by its class. It writes the fields directly, which works because they are
 * package-private and this class shares the presenter's package.
 */
package com.stepstone.base.screen.filters.presenter;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMainFiltersPresenter__MemberInjector implements MemberInjector<SCMainFiltersPresenter> {
  /**
   * The presenter constructor needs these set before attachView reads eventBusProvider.
   */
  @Override public void inject(SCMainFiltersPresenter target, Scope scope) {
    target.filterSectionUtil = scope.getInstance(SCFilterSectionUtil.class);
    target.recentSearchAlertFilterMapper = scope.getInstance(SCRecentSearchAlertFilterMapper.class);
    target.resourcesRepository = scope.getInstance(SCResourcesRepository.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.getListingCountUseCase = scope.getInstance(SCGetListingCountUseCase.class);
  }
}
