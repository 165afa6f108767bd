package com.stepstone.base.screen.search.component.criteria.state;

/**
 * State the criteria component rests in between strategies: it does nothing on enter.
 */
public class SCIdleCriteriaState extends SCBaseCriteriaState {
}
