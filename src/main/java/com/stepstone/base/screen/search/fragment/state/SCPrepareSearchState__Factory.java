/*
 * Generated Toothpick factory for the prepare search state. It builds a new instance and injects
 * its members into the scope it was given, since the class carries no scope or singleton
 * annotation.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for class: com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState
 *
 */
@SuppressWarnings("unchecked")
public final class SCPrepareSearchState__Factory implements Factory<com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState> {
	
	/**
	 * Fills the three injected fields of the new instance.
	 */
	private MemberInjector<com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState> memberInjector = new com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState__MemberInjector();
	
	@Override
	public com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState createInstance(Scope scope) {
	  // Resolves to the same scope, as getTargetScope returns its argument unchanged.
	  Scope targetScope = getTargetScope(scope);
	  com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState target = new com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState();
	  // The instance is injected before it is returned, so callers get it with all fields set.
	  memberInjector.inject(target, targetScope);
	  return target;
	}
	
	@Override
	public boolean hasScopeAnnotation() {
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
	public boolean hasSingletonAnnotation() {
	  // No singleton annotation, so each request builds a fresh state.
	  return false;
	}
	
	@Override
	public boolean hasReleasableAnnotation() {
	  return false;
	}
	
	
	@Override
	public Scope getTargetScope(Scope scope) {
	  // Without a scope annotation the instance is bound to whatever scope requested it.
	  return scope;
	}

}
