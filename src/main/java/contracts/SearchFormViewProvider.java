package contracts;

import java.util.List;

import searchform.SearchComponent;

/**
 * Supplies the list of search components that make up the form.
 */
public interface SearchFormViewProvider {

	/**
	 * @return List of {@link SearchComponent} items
	 */
	List<SearchComponent> getComponents();
}
