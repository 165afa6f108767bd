/*
 * Builds SuccessRecommenderPresenterImpl for Toothpick: createInstance asks the scope for the
 * ApplySuccessRecommender binding and passes it to the constructor. Every flag answers false, so
 * the presenter is neither cached as a singleton nor marked releasable or scoped, and each
 * injection gets a new instance.
 */
package recommender;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SuccessRecommenderPresenterImpl (the tree held none): resolves the constructor's arguments in order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SuccessRecommenderPresenterImpl__Factory implements Factory<SuccessRecommenderPresenterImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SuccessRecommenderPresenterImpl createInstance(Scope scope) {
      // getTargetScope returns its argument, so the dependency comes from the very scope the
      // injection was requested in.
      Scope targetScope = getTargetScope(scope);
      contract.ApplySuccessRecommender builtInstance0 = (contract.ApplySuccessRecommender) targetScope.getInstance(contract.ApplySuccessRecommender.class);
      return new SuccessRecommenderPresenterImpl(builtInstance0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
      return false;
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
      return false;
  }
}
