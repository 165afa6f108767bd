/*
 * Builds SCFileManagerNavigator for Toothpick from six dependencies: the current Activity, intent
 * and dialog helpers, the file repository and the attachment repository. getTargetScope moves
 * every lookup up to the nearest ScreenScope. The scope and singleton flags mark the navigator as
 * held there, so one instance serves a whole screen.
 */
package com.stepstone.feature.filemanager.presentation.navigation;

import android.app.Activity;

import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.presentation.common.view.factory.SCGooglePlayStoreDialogFactory;
import com.stepstone.base.util.SCFileIntentFactory;
import com.stepstone.base.util.SCIntentUtil;

import repository.AttachmentRepository;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerNavigator__Factory implements Factory<SCFileManagerNavigator> {

    @Override
    public SCFileManagerNavigator createInstance(Scope scope) {
        // Resolving from the ScreenScope rather than the caller's own scope means every dependency
        // here, including the Activity, must be bound in that screen scope or above it.
        Scope targetScope = getTargetScope(scope);
        Activity activity = targetScope.getInstance(Activity.class);
        SCIntentUtil sCIntentUtil = targetScope.getInstance(SCIntentUtil.class);
        SCGooglePlayStoreDialogFactory sCGooglePlayStoreDialogFactory = targetScope.getInstance(SCGooglePlayStoreDialogFactory.class);
        SCFileIntentFactory sCFileIntentFactory = targetScope.getInstance(SCFileIntentFactory.class);
        SCFileRepository sCFileRepository = targetScope.getInstance(SCFileRepository.class);
        AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
        return new SCFileManagerNavigator(activity, sCIntentUtil, sCGooglePlayStoreDialogFactory, sCFileIntentFactory, sCFileRepository, attachmentRepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The caller must sit under a scope annotated with ScreenScope; that scope is where the
        // shared navigator is created and kept.
        return scope.getParentScope(ScreenScope.class);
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
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return true;
    }
}
