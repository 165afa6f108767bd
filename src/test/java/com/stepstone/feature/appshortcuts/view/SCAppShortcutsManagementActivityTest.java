package com.stepstone.feature.appshortcuts.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import app.resources10.ViewIds;
import app.scope2.ScopeManager;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.screen.search.SearchActivity;
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchShortcutUseCase;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import navigation.SearchIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job "app shortcuts": after a search the result list pushes a dynamic "recent_search" shortcut;
 * launching it opens the home screen's task and closes the shortcut screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SCAppShortcutsManagementActivityTest {

    private static void idle(long millis, BooleanSupplier until) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !until.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void recentSearchShortcutIsPushedAfterASearchAndOpensHome() throws Exception {
        Intent searchIntent = ScopeManager.INSTANCE.getApplicationInstance(SearchIntentFactory.class)
                .createSearchIntent(RuntimeEnvironment.getApplication());
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, searchIntent).setup();
        boolean[] done = {false};
        idle(1_000, () -> false);
        EditText what = search.get().findViewById(ViewIds.search_what_input);
        what.setText("android developer");
        what.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(10_000, search.get()::isFinishing);
        search.destroy();

        ScopeManager.INSTANCE.getApplicationInstance(UpdateRecentSearchShortcutUseCase.class)
                .executeWithAction(null, () -> { done[0] = true; return Unit.INSTANCE; });
        idle(10_000, () -> done[0]);

        List<ShortcutInfo> shortcuts = RuntimeEnvironment.getApplication()
                .getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        assertEquals("recent_search", shortcuts.get(0).getId());

        ActivityController<SCAppShortcutsManagementActivity> controller =
                Robolectric.buildActivity(SCAppShortcutsManagementActivity.class, shortcuts.get(0).getIntent()).setup();
        Activity activity = controller.get();
        assertTrue(activity.isFinishing());
        assertEquals(BottomNavigationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
    }
}
