/*
 * Checks how SCSingleAttachmentSynchronisationProxyImpl reconciles one locally known file with its
 * server copy. Local and Remote are in-memory repositories that record what is stored, removed and
 * deleted, and Local serves its pending list for every query. Each test calls synchronise with a
 * local file or null and a server attachment or null, awaits the Completable, and inspects the
 * recorded lists. JUnit creates a fresh test instance per test method, so the lists start empty
 * each time.
 */
package com.stepstone.feature.filemanager.data.repository.proxies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.model.SCFileInfoPresentationModel;
import app.model.SCFileInfoPresentationModel.FileState;
import app.model.SCUserAttachmentModel;
import app.upload.repository.AttachmentRepository;
import app.upload.repository.LocalAttachmentRepository;
import com.stepstone.base.core.common.SCIdGenerator;
import io.reactivex.Completable;
import io.reactivex.Single;

public class SCSingleAttachmentSynchronisationProxyImplTest {

    /** Local store that records what is stored and removed. */
    private static class Local implements AttachmentRepository {
        final List<SCFileInfoPresentationModel> pending = new ArrayList<>();
        final List<SCFileInfoPresentationModel> stored = new ArrayList<>();
        final List<SCFileInfoPresentationModel> removed = new ArrayList<>();

        /**
         * getAttachments, getPendingAttachments and getAttachmentsByType all return the same
         * pending list, so a test controls every lookup by filling pending.
         */
        @Override public Single<List<SCFileInfoPresentationModel>> getAttachments() { return Single.just(pending); }
        @Override public Completable uploadAttachments(List<SCFileInfoPresentationModel> attachments) {
            // fromAction defers the recording until the Completable is subscribed, so stored
            // changes only when synchronise's chain runs it.
            return Completable.fromAction(() -> stored.addAll(attachments));
        }
        @Override public Single<List<SCFileInfoPresentationModel>> getPendingAttachments() { return Single.just(pending); }
        @Override public Completable removeAttachment(SCFileInfoPresentationModel file) {
            return Completable.fromAction(() -> removed.add(file));
        }
        @Override public Single<Integer> getFileUploadProgress(SCFileInfoPresentationModel file) { return Single.just(1); }
        @Override public Single<List<SCFileInfoPresentationModel>> getAttachmentsByType(String type) { return Single.just(pending); }
    }

    private static class Remote implements LocalAttachmentRepository {
        final List<String> deleted = new ArrayList<>();
        /**
         * When set, deleteAttachment fails with an IOException instead of recording the server id.
         */
        boolean fail;

        @Override public Single<List<SCUserAttachmentModel>> getLocalAttachments() { return Single.just(Collections.emptyList()); }
        @Override public Completable deleteAttachment(String serverId) {
            return fail ? Completable.error(new IOException("offline")) : Completable.fromAction(() -> deleted.add(serverId));
        }
    }

    private final Local local = new Local();
    private final Remote remote = new Remote();
    private final SCSingleAttachmentSynchronisationProxyImpl proxy =
            new SCSingleAttachmentSynchronisationProxyImpl(local, remote, new SCIdGenerator());

    private static SCUserAttachmentModel attachment(String uuid, String serverId, String label, String type, String uri, boolean deleted) {
        return new SCUserAttachmentModel(uuid, serverId, label, type, 1L, "application/pdf", 10L, uri, deleted);
    }

    private static SCFileInfoPresentationModel file(SCUserAttachmentModel model, FileState state) {
        return new SCFileInfoPresentationModel(model, state, 0);
    }

    @Test
    public void remoteOnlyFilesAreStoredUnderANewIdAndACvIsSelectedOnlyWhenNoneIs() {
        // A server file with no local counterpart is stored under a freshly generated uuid and, as
        // the first CV, in the uploading state.
        proxy.synchronise(null, attachment("remote-uuid", "s1", "cv.pdf", "CV", null, false)).blockingAwait();
        SCFileInfoPresentationModel first = local.stored.get(0);
        assertNotEquals("remote-uuid", first.getUserAttachmentModel().getUuid());
        assertSame(FileState.UploadingState.INSTANCE, first.getState());

        // Making the first CV pending means a CV is already selected when the next one arrives, so
        // that one is stored failed.
        local.pending.add(first);
        proxy.synchronise(null, attachment("r2", "s2", "cv2.pdf", "CV", null, false)).blockingAwait();
        assertSame(FileState.FailedState.INSTANCE, local.stored.get(1).getState());

        proxy.synchronise(null, attachment("r3", "s3", "notes.txt", null, null, false)).blockingAwait();
        // A null server type is stored as OTHER, and a non-CV file is stored failed.
        assertEquals("OTHER", local.stored.get(2).getUserAttachmentModel().getType());
        assertSame(FileState.FailedState.INSTANCE, local.stored.get(2).getState());
    }

    @Test
    public void aFileMarkedDeletedIsRemovedLocallyOnlyAfterTheServerDeletedIt() {
        SCFileInfoPresentationModel marked = file(attachment("u1", "s1", "cv.pdf", "CV", "file:///cv.pdf", true), FileState.FailedState.INSTANCE);
        SCUserAttachmentModel onServer = attachment("x", "s1", "cv.pdf", "CV", null, false);

        remote.fail = true;
        // With the server delete failing, the error reaches the caller and nothing is removed
        // locally, so the marked file stays.
        proxy.synchronise(marked, onServer).test().assertError(IOException.class);
        assertTrue(local.removed.isEmpty());

        remote.fail = false;
        // Once the server accepts, its delete receives the file's server id s1, and only then is
        // the local file removed.
        proxy.synchronise(marked, onServer).blockingAwait();
        assertEquals(Collections.singletonList("s1"), remote.deleted);
        assertEquals(Collections.singletonList(marked), local.removed);
    }

    @Test
    public void aKnownFileTakesTheServerDataButKeepsItsLocalIdentityOrGoesWhenTheServerLostIt() {
        SCFileInfoPresentationModel known = file(attachment("u1", "s1", "old.pdf", "CV", "file:///old.pdf", false), FileState.UploadingState.INSTANCE);

        // The server copy brings the label new.pdf but no type and no uri; the stored result keeps
        // uuid u1, the local uri and the CV type, takes the new label and keeps the uploading
        // state.
        proxy.synchronise(known, attachment("x", "s1", "new.pdf", null, null, false)).blockingAwait();
        SCUserAttachmentModel updated = local.stored.get(0).getUserAttachmentModel();
        assertEquals("u1", updated.getUuid());
        assertEquals("file:///old.pdf", updated.getLocalUri());
        assertEquals("new.pdf", updated.getLabel());
        assertEquals("CV", updated.getType());
        assertSame(FileState.UploadingState.INSTANCE, local.stored.get(0).getState());

        // A known file that has a server id but no server copy is removed locally.
        proxy.synchronise(known, null).blockingAwait();
        assertEquals(Collections.singletonList(known), local.removed);

        // a local file the server never had is left alone
        SCFileInfoPresentationModel localOnly = file(attachment("u2", "", "draft.pdf", "CV", "file:///d.pdf", false), FileState.FailedState.INSTANCE);
        // With an empty server id and no server copy, neither list grows: the counts stay at the 1
        // stored and 1 removed from above.
        proxy.synchronise(localOnly, null).blockingAwait();
        assertEquals(1, local.stored.size());
        assertEquals(1, local.removed.size());
    }
}
