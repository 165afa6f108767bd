/*
 * Assembles SCFileManagerViewModel for Toothpick by pulling seventeen collaborators from the
 * requesting scope and passing them positionally to its constructor. The collaborators are mostly
 * use cases, plus the attachment repository, an id generator, a format string provider, an icon
 * provider and two upload-related objects. Every flag is false and getTargetScope returns its
 * argument, so each request builds a fresh view model against the scope that asked.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel;

import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.util.analytics.SCFileFormatStringProvider;
import com.stepstone.feature.filemanager.domain.interactor.GetOrDownloadFileUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCGetAttachmentFilesWithTypeUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCSendFileAndSaveServerIdUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFileUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCValidateFileNotEmptyUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCValidateTotalFilesSizeUseCase;
import com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider;

import repository.AttachmentRepository;

import app.upload.repository.UploadView;
import app.upload.repository.UploadErrorListener;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerViewModel__Factory implements Factory<SCFileManagerViewModel> {

    @Override
    public SCFileManagerViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);

        // Lookups run one after another; if any of them throws, creation stops before the
        // constructor runs and no view model is returned.
        SCGetFileInfoUseCase sCGetFileInfoUseCase = targetScope.getInstance(SCGetFileInfoUseCase.class);
        SCSaveAttachmentLocallyUseCase sCSaveAttachmentLocallyUseCase = targetScope.getInstance(SCSaveAttachmentLocallyUseCase.class);
        // This use case's own factory also resolves in the caller's scope with no singleton flag,
        // so the view model gets its own instance rather than a shared one.
        SCValidateTotalFilesSizeUseCase sCValidateTotalFilesSizeUseCase = targetScope.getInstance(SCValidateTotalFilesSizeUseCase.class);
        SCValidateFileNotEmptyUseCase sCValidateFileNotEmptyUseCase = targetScope.getInstance(SCValidateFileNotEmptyUseCase.class);
        SCSendFileAndSaveServerIdUseCase sCSendFileAndSaveServerIdUseCase = targetScope.getInstance(SCSendFileAndSaveServerIdUseCase.class);
        SCIdGenerator idGenerator = targetScope.getInstance(SCIdGenerator.class);
        SCFileFormatStringProvider sCFileFormatStringProvider = targetScope.getInstance(SCFileFormatStringProvider.class);
        // UploadErrorListener and UploadView come from the scope rather than being created here,
        // so the scope's bindings decide which implementations the view model works with.
        UploadErrorListener uploadErrorListener = targetScope.getInstance(UploadErrorListener.class);
        UploadView uploadView = targetScope.getInstance(UploadView.class);
        // AttachmentRepository is also requested by the factories for the size-validation use case
        // and the icon provider; whether they all share one object depends on how the scope binds
        // it.
        AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
        SCStoreAttachmentFilesUseCase sCStoreAttachmentFilesUseCase = targetScope.getInstance(SCStoreAttachmentFilesUseCase.class);
        SCStoreAttachmentFileUseCase sCStoreAttachmentFileUseCase = targetScope.getInstance(SCStoreAttachmentFileUseCase.class);
        SCGetAttachmentFilesWithTypeUseCase sCGetAttachmentFilesWithTypeUseCase = targetScope.getInstance(SCGetAttachmentFilesWithTypeUseCase.class);
        SCRemoveAttachmentUseCase sCRemoveAttachmentUseCase = targetScope.getInstance(SCRemoveAttachmentUseCase.class);
        // SCFileIconProvider's factory resolves in the same scope without a singleton flag, so
        // this view model receives a separate provider instance.
        SCFileIconProvider sCFileIconProvider = targetScope.getInstance(SCFileIconProvider.class);
        SCGetSelectedAttachmentFilesUseCase sCGetSelectedAttachmentFilesUseCase = targetScope.getInstance(SCGetSelectedAttachmentFilesUseCase.class);
        GetOrDownloadFileUseCase getOrDownloadFileUseCase = targetScope.getInstance(GetOrDownloadFileUseCase.class);
        // Every argument has a distinct type, so a wrong order fails to compile; adding a
        // dependency means one more lookup above and a matching argument in this call.
        return new SCFileManagerViewModel(sCGetFileInfoUseCase, sCSaveAttachmentLocallyUseCase, sCValidateTotalFilesSizeUseCase, sCValidateFileNotEmptyUseCase, sCSendFileAndSaveServerIdUseCase, idGenerator, sCFileFormatStringProvider, uploadErrorListener, uploadView, attachmentRepository, sCStoreAttachmentFilesUseCase, sCStoreAttachmentFileUseCase, sCGetAttachmentFilesWithTypeUseCase, sCRemoveAttachmentUseCase, sCFileIconProvider, sCGetSelectedAttachmentFilesUseCase, getOrDownloadFileUseCase);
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
