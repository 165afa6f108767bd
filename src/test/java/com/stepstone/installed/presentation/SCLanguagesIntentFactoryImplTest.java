package com.stepstone.installed.presentation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.TOKEN;
import static start.UserSteps.signIn;
import static start.UserSteps.standIn;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingUtil;
import app.languages.ui.ActivityBuildLanguageBinding;
import app.model.SCAutoSuggestModel;
import app.scope2.ScopeManager;
import com.saongroup.careerjunction.R;
import com.stepstone.feature.languagesui.view.BuildLanguagesActivity;
import java.time.Duration;
import java.util.Collections;
import navigation.LanguagesIntentFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/**
 * Job "Add a language": the language form opens from the program's LanguagesIntentFactory intent;
 * a language picked in the autocomplete screen its input opens, with a level, is created in the
 * backend stand-in's GraphQL profile sections when saved.
 */
@RunWith(RobolectricTestRunner.class)
public class SCLanguagesIntentFactoryImplTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        signIn();
    }

    @After
    public void stopBackend() {
        // runs the debounced click listener's re-enable (its flag is shared by every view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendServer.stop();
    }

    @Test
    public void savingAPickedLanguageCreatesIt() throws Exception {
        Intent intent = ScopeManager.getApplicationInstance(LanguagesIntentFactory.class)
                .createEditLanguagesIntent(RuntimeEnvironment.getApplication(), Collections.emptyList(), null, "buildProfile");
        Activity activity = Robolectric.buildActivity(BuildLanguagesActivity.class, intent).setup().get();
        ActivityBuildLanguageBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        binding.inputEditText.performClick();
        Intent autoComplete = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(autoComplete, Activity.RESULT_OK,
                new Intent().putExtra("autoSuggestItem", new SCAutoSuggestModel("Afrikaans", null, null, "2")));
        ((RadioGroup) binding.fieldView.findViewById(R.id.sc_component_radio_group)).getChildAt(3).performClick();
        // a second tap within 1 s is ignored (the form's clicks are debounced), as a user's would be
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.loaderButton.performClick();
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        String sections = standIn("POST", "graphql", "{\"query\":\"{ profile { languages { id name level } } }\"}", TOKEN);
        assertTrue(sections, sections.contains("\"name\":\"Afrikaans\""));
    }
}
