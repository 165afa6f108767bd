/*
 * Drives the app-shortcut flows end to end in Robolectric. The first test runs a real search, then
 * calls UpdateRecentSearchShortcutUseCase directly and waits for its completion callback before
 * reading ShortcutManager's dynamic shortcuts. That shortcut's intent must make
 * SCAppShortcutsManagementActivity finish at once and start BottomNavigationActivity. The second
 * test takes the first intent from the launcher activity's static shortcuts XML and checks that it
 * resolves to the same activity. It then follows the recorded home intent until the My jobs tab is
 * selected.
 */
package com.stepstone.feature.appshortcuts.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.saongroup.careerjunction.R;
import org.xmlpull.v1.XmlPullParser;
import server.BackendServer;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import app.resources10.ViewIds;
import app.scope2.ScopeManager;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.screen.search.SearchActivity;
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchShortcutUseCase;
import java.util.List;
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
 * launching it opens the home screen's task and closes the shortcut screen. The static "savedJobs" shortcut opens My jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class SCAppShortcutsManagementActivityTest {

    @Test
    public void recentSearchShortcutIsPushedAfterASearchAndOpensHome() throws Exception {
        Intent searchIntent = ScopeManager.INSTANCE.getApplicationInstance(SearchIntentFactory.class)
                .createSearchIntent(RuntimeEnvironment.getApplication());
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, searchIntent).setup();
        // One-element array so the completion lambda below can set the flag: a captured local must
        // be effectively final, but its element may change.
        boolean[] done = {false};
        // The condition never holds, so this only pauses for up to a second before typing.
        waitFor(() -> false, 1_000);
        EditText what = search.get().findViewById(ViewIds.search_what_input);
        what.setText("android developer");
        what.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Waiting up to ten seconds for the search screen to finish makes the shortcut update
        // below run after the submitted search.
        waitFor(search.get()::isFinishing, 10_000);
        search.destroy();

        // The completion action returns Unit.INSTANCE because a Kotlin function type called from
        // Java must return Unit explicitly.
        ScopeManager.INSTANCE.getApplicationInstance(UpdateRecentSearchShortcutUseCase.class)
                .executeWithAction(null, () -> { done[0] = true; return Unit.INSTANCE; });
        waitFor(() -> done[0], 10_000);

        List<ShortcutInfo> shortcuts = RuntimeEnvironment.getApplication()
                .getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        assertEquals("recent_search", shortcuts.get(0).getId());

        ActivityController<SCAppShortcutsManagementActivity> controller =
                Robolectric.buildActivity(SCAppShortcutsManagementActivity.class, shortcuts.get(0).getIntent()).setup();
        Activity activity = controller.get();
        // The shortcut screen is already finishing right after setup(), and the activity it
        // started is read from its shadow.
        assertTrue(activity.isFinishing());
        assertEquals(BottomNavigationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
    }

    /** The launcher's static "savedJobs" shortcut (its meta-data's shortcuts.xml) opens home on the My jobs tab. */
    @Test
    public void savedJobsShortcutOpensMyJobs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo launcher = app.getPackageManager().resolveActivity(main, PackageManager.GET_META_DATA).activityInfo;
        Intent shortcut = null;
        // The shortcuts XML is found through the resource id in the launcher's meta-data;
        // try-with-resources closes the parser even if parsing throws.
        try (XmlResourceParser xml = app.getResources().getXml(launcher.metaData.getInt("android.app.shortcuts"))) {
            // Stops at the first intent element, so only the first shortcut declared in the file
            // is checked.
            while (shortcut == null && xml.next() != XmlPullParser.END_DOCUMENT) {
                if (xml.getEventType() == XmlPullParser.START_TAG && "intent".equals(xml.getName())) {
                    shortcut = Intent.parseIntent(app.getResources(), xml, Xml.asAttributeSet(xml));
                }
            }
        }
        // Resolving through the package manager checks the manifest wiring, not just the XML
        // content.
        ResolveInfo target = app.getPackageManager().resolveActivity(shortcut, 0);
        assertEquals(SCAppShortcutsManagementActivity.class.getName(), target.activityInfo.name);

        // The local BackendServer runs for the home-screen part and is stopped in finally even
        // when an assertion fails.
        BackendServer.start();
        try {
            ActivityController<SCAppShortcutsManagementActivity> controller =
                    Robolectric.buildActivity(SCAppShortcutsManagementActivity.class, shortcut).setup();
            assertTrue(controller.get().isFinishing());
            Intent home = shadowOf(controller.get()).getNextStartedActivity();
            // Robolectric only records started activities, so the home intent is kept and launched
            // by hand after the shortcut screen is destroyed.
            controller.destroy();
            BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class, home).setup().get();
            BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
            // Selection of the tab is awaited for up to 20 seconds before the final check.
            waitFor(() -> nav.getSelectedItemId() == R.id.navigation_myjobs, 20_000);
            assertEquals(R.id.navigation_myjobs, nav.getSelectedItemId());
        } finally {
            BackendServer.stop();
        }
    }
}
