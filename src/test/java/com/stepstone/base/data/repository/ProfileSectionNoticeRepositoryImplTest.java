/*
 * Checks the default visibility of the profile badges kept in shared preferences and what
 * resetBadges leaves behind.
 */
package com.stepstone.base.data.repository;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileSectionNoticeRepositoryImplTest {

    /**
     * Built on the Robolectric application's preferences; with nothing stored yet, the getters
     * show their defaults.
     */
    private final ProfileSectionNoticeRepositoryImpl repository = new ProfileSectionNoticeRepositoryImpl(
            new SCSharedPreferencesRepository(RuntimeEnvironment.getApplication(),
                    new SCAndroidObjectsFactory()));

    @Test
    public void onlyTheJobTitleBadgeShowsByDefault() {
        // With no stored value, only the job title badge reads true.
        assertTrue(repository.getSetJobTitleBadgeVisible());
        assertFalse(repository.getSetSkillsBadgeVisible());
        assertFalse(repository.getSetCvBadgeVisible());
    }

    @Test
    public void resetHidesTheOtherBadgesButKeepsTheJobTitleBadge() {
        repository.setSetSkillsBadgeVisible(true);
        repository.setSetCvBadgeVisible(true);
        repository.setSetWorkExperienceBadgeVisible(true);
        repository.setSetLanguagesBadgeVisible(true);
        // The job title badge is switched off before the reset, and the last assertion shows the
        // reset does not bring back its default of true.
        repository.setSetJobTitleBadgeVisible(false);

        repository.resetBadges();

        // Every other badge set to true before the reset reads false afterwards.
        assertFalse(repository.getSetSkillsBadgeVisible());
        assertFalse(repository.getSetCvBadgeVisible());
        assertFalse(repository.getSetWorkExperienceBadgeVisible());
        assertFalse(repository.getSetLanguagesBadgeVisible());
        assertFalse(repository.getSetJobTitleBadgeVisible());
    }
}
