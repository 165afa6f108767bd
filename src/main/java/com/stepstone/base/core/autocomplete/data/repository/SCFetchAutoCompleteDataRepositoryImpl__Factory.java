/*
 * Builds SCFetchAutoCompleteDataRepositoryImpl for Toothpick from five collaborators: a network
 * request manager and request factory, an auto-suggest mapper, a connection checker and a database
 * helper, all taken from the root scope. The scope and singleton flags are true and the target
 * scope is the root, so this is one shared instance, and every injection site sees the same
 * repository and the same dependencies.
 */
package com.stepstone.base.core.autocomplete.data.repository;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.data.mapper.SCAutoSuggestMapper;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCFetchAutoCompleteDataRepositoryImpl__Factory implements Factory<SCFetchAutoCompleteDataRepositoryImpl> {

  @Override
  public SCFetchAutoCompleteDataRepositoryImpl createInstance(Scope scope) {
    // getTargetScope climbs to the root, so each of the five types below must be bound at root
    // level. A binding made only in a child scope would not be found here.
    Scope targetScope = getTargetScope(scope);
    SCNetworkRequestManager scNetworkRequestManager = targetScope.getInstance(SCNetworkRequestManager.class);
    SCRequestFactory scRequestFactory = targetScope.getInstance(SCRequestFactory.class);
    SCAutoSuggestMapper scAutoSuggestMapper = targetScope.getInstance(SCAutoSuggestMapper.class);
    SCConnectionChecker scConnectionChecker = targetScope.getInstance(SCConnectionChecker.class);
    SCDatabaseHelper scDatabaseHelper = targetScope.getInstance(SCDatabaseHelper.class);
    return new SCFetchAutoCompleteDataRepositoryImpl(scNetworkRequestManager, scRequestFactory, scAutoSuggestMapper, scConnectionChecker, scDatabaseHelper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
