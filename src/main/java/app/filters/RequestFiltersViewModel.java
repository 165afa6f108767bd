/*
 * Filter view model whose load moves the state machine into a new SCRequestFiltersState and which
 * always reports itself as refreshable.
 */
package app.filters;

import com.stepstone.base.service.SCFiltersService;
import com.stepstone.base.service.filters.state.refresh.SCFiltersRefreshBaseState;
import com.stepstone.base.service.filters.state.refresh.SCRequestFiltersState;

public class RequestFiltersViewModel extends BaseFiltersViewModel<SCFiltersRefreshBaseState> {

    public RequestFiltersViewModel(SCFiltersService service) {
        super(service);
    }

    @Override
    public void load(){
        // Each call builds a fresh state object, so repeated loads never hand back an earlier
        // instance.
        setState(new SCRequestFiltersState());
    }

    @Override public boolean isRefreshable() {
        return true;
    }
}
