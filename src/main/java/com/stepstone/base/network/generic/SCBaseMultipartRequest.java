/*
 * Multipart POST request that uploads one file, read from a content Uri, as a form part named
 * file. The constructor asks the injected file repository for the file's size, name and MIME type,
 * then wraps a streaming file body in a progress-reporting body. getBody serialises that whole
 * body into memory, and getBodyContentType reports the body's own content type.
 */
package com.stepstone.base.network.generic;

import android.net.Uri;

import app.http.progress.ProgressListener;
import app.http.progress.ProgressRequestBody;
import app.http.progress.StreamRequestBody;
import app.listing.component.ComponentPair;
import okio.Buffer;
import logging.Logger;

import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.util.UriQueryBuilder;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class SCBaseMultipartRequest<T extends BaseResponse> extends SCResponseJsonRequest<T> {
    @Inject SCFileRepository fileRepository;
    private RequestBody requestBody;
    private ProgressListener progressListener;
    private final int fileSize;
    private final String fileName;
    private String mimeType;

    public SCBaseMultipartRequest(String baseUrl, Uri fileUri, ComponentPair<?, ?> componentObject) {
        // Uses the no-op listener, so callers without progress reporting need no listener.
        this(baseUrl, fileUri, ProgressListener.NO_OP, componentObject);
    }

    public SCBaseMultipartRequest(String baseUrl, Uri fileUri, ProgressListener progressListener, ComponentPair<?, ?> componentObject) {
        super(baseUrl, HttpMethod.POST, componentObject);
        this.progressListener = progressListener;
        // fileRepository is already set here because the BaseRequest constructor injects members;
        // the field has no initializer, so that value is not overwritten after super returns.
        this.fileSize = (int) fileRepository.getFileSize(fileUri);
        this.fileName = fileRepository.getFileName(fileUri);
        this.mimeType = fileRepository.getMimeType(fileUri);
        // Must run last, since buildRequestBody reads mimeType, fileName, fileSize and
        // progressListener.
        this.requestBody = buildRequestBody(fileUri);
    }

    private RequestBody buildRequestBody(Uri fileUri) {
        StreamRequestBody streamRequestBody = new StreamRequestBody(
                MediaType.parse(mimeType),
                fileRepository.openInputStream(fileUri));
        MultipartBody multipartRequestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, streamRequestBody)
                .build();
        return new ProgressRequestBody(multipartRequestBody, progressListener, fileSize);
    }

    @Override
    public void addRequestParams(UriQueryBuilder uriQueryBuilder) {
    }

    @Override
    public byte[] getBody() {
        Buffer out = new Buffer();
        try {
            // Writes the entire stream into memory; on IOException the error is logged and
            // whatever bytes were written are still returned.
            requestBody.writeTo(out);
        } catch (IOException e) {
            Logger.logException(e);
        }
        return out.readByteArray();
    }

    @Override
    public String getBodyContentType() {
        return requestBody.contentType().toString();
    }
}
