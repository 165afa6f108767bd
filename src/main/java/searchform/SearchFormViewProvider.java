package searchform;

import java.util.List;

/**
 * Supplies the components that make up the search form, in form order.
 */
public interface SearchFormViewProvider {

    List<SearchComponent> getComponents();
}
