/*
 * Checks the Kotlin top-level functions isIncompleteLanguage and hasIncompleteLanguage from
 * LanguageItemListMapperKt. A language is incomplete when its name is blank, whitespace included,
 * or its level is null. A list is incomplete when any item is, so an empty list counts as
 * complete.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.AccountPlan;
import com.stepstone.base.domain.model.SCLanguageItemModel;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** CV verification: a language needs a name and a level before the step can be confirmed. */
public class LanguageItemListMapperTest {

    @Test
    public void languageWithBlankNameOrNoLevelIsIncomplete() {
        // A whitespace-only name is blank even though the level is set.
        assertTrue(LanguageItemListMapperKt.isIncompleteLanguage(new SCLanguageItemModel(1, "  ", AccountPlan.FULL)));
        assertTrue(LanguageItemListMapperKt.isIncompleteLanguage(new SCLanguageItemModel(1, "German", null)));
        assertFalse(LanguageItemListMapperKt.isIncompleteLanguage(new SCLanguageItemModel(1, "German", AccountPlan.NATIVE)));
    }

    @Test
    public void listIsIncompleteWhenAnyLanguageIs() {
        SCLanguageItemModel complete = new SCLanguageItemModel(1, "German", AccountPlan.NATIVE);
        // One missing level is enough to mark the whole list incomplete.
        SCLanguageItemModel noLevel = new SCLanguageItemModel(2, "French", null);

        assertTrue(LanguageItemListMapperKt.hasIncompleteLanguage(Arrays.asList(complete, noLevel)));
        assertFalse(LanguageItemListMapperKt.hasIncompleteLanguage(Collections.singletonList(complete)));
        assertFalse(LanguageItemListMapperKt.hasIncompleteLanguage(Collections.<SCLanguageItemModel>emptyList()));
    }
}
