/*
 * Calls SCEducationAdapterItemListFactory.createItems on hand-built SCEducationModel values and
 * checks the adapter rows it returns. A model without entries yields one empty-type row. A model
 * with entries yields one item row per entry, in order. Each row is paired with the dictionary
 * qualification whose id matches the entry's, or with null when none matches or the dictionary is
 * null. No Android runtime is needed, so it runs as plain JUnit.
 */
package com.stepstone.feature.profile.presentation.education.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.stepstone.base.domain.model.SCEducationItemModel;
import com.stepstone.base.domain.model.SCEducationModel;
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The rows of the profile's education list: empty label, one row per entry, each with its qualification. */
public class SCEducationAdapterItemListFactoryTest {

    private final SCEducationAdapterItemListFactory factory = new SCEducationAdapterItemListFactory();

    @Test
    public void noEntriesGiveOneEmptyLabelRow() {
        // With both lists null the factory still returns one row, the empty label, rather than an
        // empty list.
        List<SCEducationAdapterItem> items = factory.createItems(new SCEducationModel(null, null));

        assertEquals(1, items.size());
        assertEquals(SCEducationAdapterItem.VIEW_TYPE_EMPTY, items.get(0).getViewType());
    }

    @Test
    public void eachEntryGetsTheQualificationWithItsIdOrNone() {
        SCQualificationsDictionaryModel bachelor = new SCQualificationsDictionaryModel(3, "Bachelor");
        SCQualificationsDictionaryModel master = new SCQualificationsDictionaryModel(4, "Master");
        // The third value is the qualification id looked up in the dictionary: 4 matches the
        // Master entry, while 9 matches neither 3 nor 4.
        SCEducationItemModel first = new SCEducationItemModel(1, "Uni A", 4, "Physics", 2010);
        SCEducationItemModel second = new SCEducationItemModel(2, "Uni B", 9, "History", 2012);

        List<SCEducationAdapterItem> items = factory.createItems(
                new SCEducationModel(Arrays.asList(first, second), Arrays.asList(bachelor, master)));

        // Two entries give exactly two rows; no empty-label row is added alongside them.
        assertEquals(2, items.size());
        assertEquals(SCEducationAdapterItem.VIEW_TYPE_ITEM, items.get(0).getViewType());
        // assertSame shows the row holds the very entry and dictionary objects passed in.
        assertSame(first, items.get(0).getContent());
        assertSame(master, items.get(0).getQualification());
        assertSame(second, items.get(1).getContent());
        assertNull(items.get(1).getQualification());
    }

    @Test
    public void missingQualificationListLeavesEntriesWithoutQualification() {
        SCEducationItemModel entry = new SCEducationItemModel(1, "Uni A", 4, "Physics", 2010);

        // A null dictionary leaves the entry's qualification null instead of failing.
        List<SCEducationAdapterItem> items = factory.createItems(
                new SCEducationModel(Collections.singletonList(entry), null));

        assertEquals(1, items.size());
        assertNull(items.get(0).getQualification());
    }
}
