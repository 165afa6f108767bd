/*
 * Checks SCDbAttachmentMapper in both directions between file presentation models and Attachment
 * rows. The file helper builds a model with fixed ids and name and a null mime type and uri; only
 * the type, state and deleted flag vary. Writing maps a file's state onto the row's selected flag,
 * and reading maps that flag back to a state. As a result, states other than uploading do not
 * survive a round trip.
 */
package com.stepstone.feature.filemanager.data.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.model.SCFileInfoPresentationModel;
import app.model.SCUserAttachmentModel;
import app.model2.Attachment;

public class SCDbAttachmentMapperTest {

    private final SCDbAttachmentMapper mapper = new SCDbAttachmentMapper();

    private static SCFileInfoPresentationModel file(String type, SCFileInfoPresentationModel.FileState state, boolean deleted) {
        SCUserAttachmentModel model = new SCUserAttachmentModel("uuid-1", "srv-1", "cv.pdf", type, 5L, null, 42L, null, deleted);
        return new SCFileInfoPresentationModel(model, state, 0);
    }

    @Test
    public void parsesOnlyTheUpperCaseTypes() {
        assertSame(Attachment.AttachmentType.CV, mapper.parseType("CV"));
        assertSame(Attachment.AttachmentType.OTHER, mapper.parseType("OTHER"));
        for (String bad : Arrays.asList("cv", "Other", "", null)) {
            try {
                mapper.parseType(bad);
                // Reached only when parseType returns; an AssertionError is not an
                // IllegalArgumentException, so the catch below does not swallow it.
                throw new AssertionError("accepted " + bad);
            } catch (IllegalArgumentException expected) {
                // only "CV" and "OTHER" are types
            }
        }
    }

    @Test
    public void onlyUploadingFilesAreStoredAsSelected() {
        List<Attachment> rows = mapper.toEntities(Arrays.asList(
                file("CV", SCFileInfoPresentationModel.FileState.UploadingState.INSTANCE, false),
                file("CV", SCFileInfoPresentationModel.FileState.FailedState.INSTANCE, false),
                file("OTHER", SCFileInfoPresentationModel.FileState.IdleState.INSTANCE, false)));
        // Uploading is the only state stored as selected: failed and idle rows both come out
        // unselected.
        assertTrue(rows.get(0).isSelected());
        assertFalse(rows.get(1).isSelected());
        assertFalse(rows.get(2).isSelected());
        // a missing mime type and uri are stored empty, a missing creation time as 0
        assertEquals("", rows.get(0).getMimeType());
        assertEquals("", rows.get(0).getUri());
        // The 5L passed to the model comes back as the row's dateAdded.
        assertEquals(5L, rows.get(0).getDateAdded());
    }

    @Test
    public void selectedRowsComeBackUploadingAndKeepTheDeletedMark() {
        Attachment selected = mapper.transformToEntity(file("OTHER", SCFileInfoPresentationModel.FileState.UploadingState.INSTANCE, true));
        Attachment idle = mapper.transformToEntity(file("CV", SCFileInfoPresentationModel.FileState.IdleState.INSTANCE, false));

        List<SCFileInfoPresentationModel> back = mapper.transformToDomain(Arrays.asList(selected, idle));

        // Round trip: an uploading file becomes a selected row and reads back as uploading, with
        // the type OTHER and the deleted mark carried through.
        assertSame(SCFileInfoPresentationModel.FileState.UploadingState.INSTANCE, back.get(0).getState());
        assertEquals("OTHER", back.get(0).getUserAttachmentModel().getType());
        assertTrue(back.get(0).getUserAttachmentModel().getMarkedAsDeleted());
        // an unselected row is a failed (not idle) file
        assertSame(SCFileInfoPresentationModel.FileState.FailedState.INSTANCE, back.get(1).getState());
        // An empty row list maps to an empty list rather than failing.
        assertEquals(Collections.emptyList(), mapper.transformToDomain(Collections.<Attachment>emptyList()));
    }
}
