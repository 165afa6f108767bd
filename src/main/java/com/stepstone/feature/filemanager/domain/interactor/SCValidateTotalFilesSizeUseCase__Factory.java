/*
 * Builds SCValidateTotalFilesSizeUseCase for the Toothpick container by taking an
 * AttachmentRepository from the requesting scope and passing it to the constructor. Every
 * annotation flag is false, so each request yields a new, unshared instance.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import repository.AttachmentRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCValidateTotalFilesSizeUseCase__Factory implements Factory<SCValidateTotalFilesSizeUseCase> {

    @Override
    public SCValidateTotalFilesSizeUseCase createInstance(Scope scope) {
        // getTargetScope returns its argument unchanged, so the repository lookup starts in the
        // scope that asked and walks up its ancestors.
        Scope targetScope = getTargetScope(scope);
        AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
        return new SCValidateTotalFilesSizeUseCase(attachmentRepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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
