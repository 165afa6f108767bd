/*
 * Builds a new ProfileQuestionnaireFormUseCase per request from seven dependencies resolved in the
 * calling scope: ThreadExecutor, PostExecutionThread, SCRxFactory, QuestionnaireDataSource,
 * SCConnectionChecker, the Single-based authentication-failure source appender and
 * SCAuthenticationFailureInterceptor. It is the only factory here that needs both the connection
 * checker and the authentication-failure pair. All flags are false, so Toothpick neither caches
 * nor scopes the result.
 */
package com.stepstone.feature.profile.domain.interactor;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import app.questionnaire2.QuestionnaireDataSource;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class ProfileQuestionnaireFormUseCase__Factory implements Factory<ProfileQuestionnaireFormUseCase> {
  @Override
  public ProfileQuestionnaireFormUseCase createInstance(Scope scope) {
    // Resolving from the given scope rather than its root lets a nearer scope supply its own
    // QuestionnaireDataSource binding if it has one.
    Scope toothpick_injector = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpick_injector.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpick_injector.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = toothpick_injector.getInstance(SCRxFactory.class);
    QuestionnaireDataSource questionnaireDataSource = toothpick_injector.getInstance(QuestionnaireDataSource.class);
    SCConnectionChecker sCConnectionChecker = toothpick_injector.getInstance(SCConnectionChecker.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = toothpick_injector.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor sCAuthenticationFailureInterceptor = toothpick_injector.getInstance(SCAuthenticationFailureInterceptor.class);
    // Here the appender comes before the interceptor in the constructor, the reverse of the job
    // title and location factories, so the argument order must follow this class's constructor.
    ProfileQuestionnaireFormUseCase profileQuestionnaireFormUseCase = new ProfileQuestionnaireFormUseCase(threadExecutor, postExecutionThread, sCRxFactory, questionnaireDataSource, sCConnectionChecker, authenticationFailureSourceAppenderSingle, sCAuthenticationFailureInterceptor);
    return profileQuestionnaireFormUseCase;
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
