/*
 * A strategy queues its states with addState, and getNextState hands them out in the order they
 * were added. The states share the phone, UI language, API items and criteria kept here, and those
 * fields stay null until set.
 */
package data;

import com.stepstone.base.api.IdNameEntry;
import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.screen.search.component.criteria.state.SCBaseCriteriaState;
import com.stepstone.base.screen.search.component.criteria.state.SCIdleCriteriaState;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Data shared by the states of one criteria strategy, and the queue of states still to run.
 * When the queue is empty the component goes idle.
 */
public class SCCriteriaStateData {

    /**
     * ArrayDeque refuses null elements, so addState(null) throws.
     */
    private final Deque<SCBaseCriteriaState> states = new ArrayDeque<>();

    private String phone;

    private String uiLanguage;

    private List<IdNameEntry> apiItems;

    private List<Criterion> criteria;

    public void addState(SCBaseCriteriaState state) {
        states.add(state);
    }

    /**
     * poll returns null on an empty queue; that case yields a fresh idle state on each call, so
     * callers never get null.
     */
    public SCBaseCriteriaState getNextState() {
        SCBaseCriteriaState next = states.poll();
        return next != null ? next : new SCIdleCriteriaState();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUiLanguage() {
        return uiLanguage;
    }

    public void setUiLanguage(String uiLanguage) {
        this.uiLanguage = uiLanguage;
    }

    public List<IdNameEntry> getApiItems() {
        return apiItems;
    }

    public void setApiItems(List<IdNameEntry> apiItems) {
        this.apiItems = apiItems;
    }

    public List<Criterion> getCriteria() {
        return criteria;
    }

    public void setCriteria(List<Criterion> criteria) {
        this.criteria = criteria;
    }
}
