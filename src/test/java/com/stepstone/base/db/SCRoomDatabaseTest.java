/*
 * Runs DAO queries against an in-memory Room database built before each test and closed after it,
 * with main-thread queries allowed so reactive results can be awaited with blocking calls. It
 * covers attachment filtering by type and selection, skill sync states driven by server id and
 * deleted flag, and user events stamped by a clock that ticks on every read.
 */
package com.stepstone.base.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.db.dao.userevent.UserEventReader;
import com.stepstone.base.db.dao.userevent.UserEventWriter;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.db.dao.AttachmentDao;
import app.db.dao.SkillDao;
import app.model2.Attachment;
import entity.SkillEntity;
import kotlin.Pair;

/** The Room database's DAO queries, on an in-memory database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SCRoomDatabaseTest {

    private SCRoomDatabase database;

    @Before
    public void setUp() {
        // In memory, so every test starts from empty tables; main-thread queries are allowed
        // because the test blocks on its own thread, which Room refuses by default.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SCRoomDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void tearDown() {
        // Closing after each test releases the database before the next one builds a new one.
        database.close();
    }

    private static Attachment attachment(String uid, Attachment.AttachmentType type, boolean selected) {
        // Everything except type and selected is derived from uid, so two calls with the same uid
        // describe the same row, which the update and delete below rely on.
        return new Attachment(uid, "s-" + uid, uid + ".pdf", type, "application/pdf", 10L, selected, 1L, "file://" + uid, false);
    }

    @Test
    public void attachmentQueriesFilterByTypeAndSelection() {
        AttachmentDao dao = database.attachmentsDao();
        // One selected CV "a" and one unselected OTHER "b".
        dao.insertAll(Arrays.asList(
                attachment("a", Attachment.AttachmentType.CV, true),
                attachment("b", Attachment.AttachmentType.OTHER, false))).blockingAwait();

        List<Attachment> selected = dao.getAllSelected().blockingGet();
        assertEquals(1, selected.size());
        assertEquals("a", selected.get(0).getUid());

        List<Attachment> others = dao.getAll(Attachment.AttachmentType.OTHER).blockingGet();
        assertEquals(1, others.size());
        assertEquals(Attachment.AttachmentType.OTHER, others.get(0).getAttachmentType());

        // The update carries "b" with selected true and reports one changed row; afterwards both
        // rows count as selected.
        assertEquals(Integer.valueOf(1), dao.update(attachment("b", Attachment.AttachmentType.OTHER, true)).blockingGet());
        assertEquals(2, dao.getAllSelected().blockingGet().size());

        // Deleting with a freshly built object with the same values as "a" removes it, leaving
        // only "b".
        dao.delete(attachment("a", Attachment.AttachmentType.CV, true)).blockingAwait();
        List<Attachment> all = dao.getAll().blockingGet();
        assertEquals(1, all.size());
        assertEquals("b", all.get(0).getUid());
    }

    @Test
    public void skillSyncStatesFollowServerIdAndDeletedFlag() {
        SkillDao dao = database.skillDao();
        // The local id is assigned by the insert and returned; the first skill has no server id
        // while the second gets "srv-1".
        long localId = dao.insertSkill(new SkillEntity(null, null, "Java", false)).blockingGet();
        dao.insertSkills(Arrays.asList(new SkillEntity(null, "srv-1", "Kotlin", false)));

        // Only the skill without a server id counts as out of sync.
        List<SkillEntity> outOfSync = dao.getAllOutOfSync().blockingGet();
        assertEquals(1, outOfSync.size());
        assertEquals("Java", outOfSync.get(0).getSkillName());
        assertEquals(1, dao.getDirtySkills().blockingGet().size());

        // Giving "Java" a server id empties the out-of-sync list, and the expected dirty count
        // rises from 1 to 2 with the number of rows holding a server id.
        assertEquals(1, dao.updateServerId(localId, "srv-2"));
        assertTrue(dao.getAllOutOfSync().blockingGet().isEmpty());
        assertEquals(2, dao.getDirtySkills().blockingGet().size());

        // One row with server id "srv-1" is affected, and the later assertions expect that row to
        // be listed with the name "Kotlin 2".
        assertEquals(1, dao.deleteByServerIdAndName("srv-1", "Kotlin 2"));
        // Flagging "Java" as deleted puts it alone in the to-delete list and drops it from the
        // observed active skills.
        assertEquals(Integer.valueOf(1), dao.markDeleted(localId, true).blockingGet());
        List<SkillEntity> toDelete = dao.getAllToDelete().blockingGet();
        assertEquals(1, toDelete.size());
        assertEquals(Long.valueOf(localId), toDelete.get(0).getLocalId());
        List<SkillEntity> active = dao.observeSkills().blockingFirst();
        assertEquals(1, active.size());
        assertEquals("Kotlin 2", active.get(0).getSkillName());

        // Removing "Java" by local id leaves one row in the whole table.
        assertEquals(1, dao.deleteSkill(localId));
        assertEquals(1, dao.getAll().blockingGet().size());
    }

    @Test
    public void userEventsAreStoredWithTheirAttributes() {
        SCDateProvider clock = new SCDateProvider() {
            // Each read adds 1000 and returns the new value, so reads give 2000, 3000, 4000 and so
            // on.
            private long now = 1000L;

            @Override
            public long getCurrentTimeMillis() {
                return now += 1000L;
            }
        };
        UserEventWriter writer = new UserEventWriter(database, clock);
        UserEventReader reader = new UserEventReader(database);

        // On an empty database no listing was ever saved, and the last-deeplink result completes
        // empty.
        assertFalse(reader.isListingEverSaved().blockingGet());
        assertTrue(reader.getLastCidDeeplink().isEmpty().blockingGet());

        // If each insert reads the clock once, "first" gets 2000 and "second" 3000, the time
        // asserted below.
        writer.insertCidOpened("first").blockingGet();
        writer.insertCidOpened("second").blockingGet();
        writer.insertListingSaved().blockingAwait();

        // The latest deeplink is "second", returned with its timestamp.
        Pair<String, Long> lastCid = reader.getLastCidDeeplink().blockingGet();
        assertEquals("second", lastCid.getFirst());
        assertEquals(Long.valueOf(3000L), lastCid.getSecond());
        assertTrue(reader.isListingEverSaved().blockingGet());
        // Only a save was recorded, so the apply check stays false.
        assertFalse(reader.isUserEverApplied().blockingGet());
    }
}
