/*
 * Builds SCFileIconProvider for Toothpick by taking an AttachmentRepository from the requesting
 * scope and handing it to the constructor. No scope or singleton flag is set, so the provider is
 * created anew on each request instead of being shared.
 */
package com.stepstone.feature.filemanager.presentation.view;

import repository.AttachmentRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileIconProvider__Factory implements Factory<SCFileIconProvider> {

    @Override
    public SCFileIconProvider createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
        return new SCFileIconProvider(attachmentRepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returning the argument itself keeps the repository lookup in the scope that asked for
        // the provider.
        return scope;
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

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
