/*
 * Builds ApplyNativeRepositoryImpl as a root-scope singleton from five dependencies: a network
 * request manager, a request factory, and mappers for attachments, job applications and screening
 * questions.
 */
package com.stepstone.feature.apply.data.repository;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper;
import com.stepstone.feature.apply.data.mapper.SCJobApplicationMapper;
import com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNativeRepositoryImpl__Factory implements Factory<ApplyNativeRepositoryImpl> {
  @Override public ApplyNativeRepositoryImpl createInstance(Scope scope) {
    // All five lookups go through the root scope returned by getTargetScope, so each dependency
    // has to be bound there. Anything bound only in a child scope would not be found.
    Scope targetScope = getTargetScope(scope);
    SCNetworkRequestManager scNetworkRequestManager = targetScope.getInstance(SCNetworkRequestManager.class);
    SCRequestFactory scRequestFactory = targetScope.getInstance(SCRequestFactory.class);
    SCAttachmentMapper scAttachmentMapper = targetScope.getInstance(SCAttachmentMapper.class);
    SCJobApplicationMapper scJobApplicationMapper = targetScope.getInstance(SCJobApplicationMapper.class);
    ScreeningQuestionsMapper screeningQuestionsMapper = targetScope.getInstance(ScreeningQuestionsMapper.class);
    // Constructor arguments are positional, so this order must match the ApplyNativeRepositoryImpl
    // constructor whenever either side changes.
    return new ApplyNativeRepositoryImpl(scNetworkRequestManager, scRequestFactory, scAttachmentMapper, scJobApplicationMapper, screeningQuestionsMapper);
  }


  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
