/*
 * Checks which list adapter SCCriteriaListAdapterFactory builds for a criteria type. The factory
 * gets a ConfigRepository stub from onlySettingEnabled, and create returns the multi-choice
 * adapter only for the type whose multiple-choice setting that stub reports as on.
 */
package com.stepstone.base.screen.search.component.criteria.adapter;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.choice.MultiChoiceItemAdapter;
import app.ui.choice.SingleChoiceItemAdapter;
import com.stepstone.base.db.model.Criterion;
import repository.ConfigRepository;
import search.criteria.SearchCriteriaType;

/** The criteria dialog lists its items with check boxes only where the type's own setting asks for it. */
@RunWith(RobolectricTestRunner.class)
public class SCCriteriaListAdapterFactoryTest {

    /** Config where only the given setting resource is switched on. */
    private static ConfigRepository onlySettingEnabled(int settingId) {
        // The dynamic proxy answers every ConfigRepository call with a Boolean: true only for
        // isSettingEnabled called with settingId, and false for anything else.
        return (ConfigRepository) Proxy.newProxyInstance(ConfigRepository.class.getClassLoader(),
                new Class<?>[]{ConfigRepository.class},
                (proxy, method, args) -> method.getName().equals("isSettingEnabled") && (int) args[0] == settingId);
    }

    @Test
    public void typeWithMultipleChoiceSettingGetsMultiChoiceAdapter() {
        SCCriteriaListAdapterFactory factory = new SCCriteriaListAdapterFactory(
                onlySettingEnabled(SearchCriteriaType.SECTORS.getCriteriaComponentMultipleChoiceDialogEnabled()));
        Criterion header = new Criterion();

        assertTrue(factory.create(header, SearchCriteriaType.SECTORS) instanceof MultiChoiceItemAdapter);
        // LOCATIONS gets the same header, but its setting stays off in this stub, so it falls back
        // to the single-choice adapter.
        assertTrue(factory.create(header, SearchCriteriaType.LOCATIONS) instanceof SingleChoiceItemAdapter);
    }
}
