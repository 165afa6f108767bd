/*
 * Generated Toothpick factory for the task factory. It builds the instance with no injected
 * members and reports the singleton annotation, so Toothpick binds one shared instance to the root
 * scope.
 */
package com.stepstone.base.screen.search.fragment.db.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for class: com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory
 *
 */
@SuppressWarnings("unchecked")
public final class SCDatabaseTaskFactory__Factory implements Factory<com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory> {
	
	@Override
	public com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory createInstance(Scope scope) {
	  // The class has no injected fields, so nothing is injected after construction.
	  com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory target = new com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory();
	  return target;
	}
	
	@Override
	public boolean hasScopeAnnotation() {
	  return true;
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
	  // Mirrors the @Singleton on the class, which marks the instance to be reused rather than
	  // rebuilt on each request.
	  return true;
	}
	
	@Override
	public boolean hasReleasableAnnotation() {
	  return false;
	}
	
	
	@Override
	public Scope getTargetScope(Scope scope) {
	  // Resolving to the root scope makes every child scope share the same single instance.
	  return scope.getRootScope();
	}

}
