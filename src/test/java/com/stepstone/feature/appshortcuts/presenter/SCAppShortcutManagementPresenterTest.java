/*
 * Builds SCAppShortcutManagementPresenter around a real SCReportAppShortcutUsedUseCase, whose
 * ProgressContract records each report, and attaches a ContentPresenter view that records each
 * navigation. One entrance source is then fed in through showError. All calls land in one list in
 * order, so each test checks what was reported, where the screen went and in which order.
 */
package com.stepstone.feature.appshortcuts.presenter;

import static org.junit.Assert.assertEquals;

import app.contracts.ProgressContract;
import app.drawable4.ContentPresenter;
import com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** An app shortcut's entrance source decides what is reported and where the shortcut screen goes next. */
public class SCAppShortcutManagementPresenterTest {

    /**
     * JUnit creates a new instance for each test, so this list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    private List<String> enter(String entranceSource) {
        ProgressContract shortcuts = new ProgressContract() {
            // add calls are recorded too, so an unexpected one would break the exact list
            // comparisons.
            @Override public void setPosition(int position) { calls.add("add " + position); }
            @Override public void showError(String shortcutId) { calls.add("used " + shortcutId); }
        };
        SCAppShortcutManagementPresenter presenter =
                new SCAppShortcutManagementPresenter(new SCReportAppShortcutUsedUseCase(shortcuts));
        presenter.attachView(new ContentPresenter() {
            @Override public void onDismiss() { calls.add("saved jobs"); }
            @Override public void onConfirm() { calls.add("recent search"); }
        });
        // The list is returned straight after this call, so the report and the navigation must
        // both happen synchronously inside it.
        presenter.showError(entranceSource);
        return calls;
    }

    @Test
    public void recentSearchShortcutIsReportedAndOpensTheSearch() {
        // The report must come before the navigation; the same two calls in the opposite order
        // fail the test.
        assertEquals(Arrays.asList("used recent_search", "recent search"), enter("recent_search"));
    }

    @Test
    public void savedJobsShortcutIsReportedAndOpensSavedJobs() {
        assertEquals(Arrays.asList("used savedJobs", "saved jobs"), enter("savedJobs"));
    }

    @Test
    public void unknownSourceDoesNothing() {
        // An unknown source leaves the list empty, meaning nothing is reported and there is no
        // navigation.
        assertEquals(Collections.emptyList(), enter("widget"));
    }
}
