package contracts;

import java.util.List;

/**
 * Supplies the list of search components that make up the form.
 */
public interface SearchFormViewProvider {

	/**
	 * @return List of {@link SearchComponent} items
	 */
	List<SearchComponent> getItems();
}
