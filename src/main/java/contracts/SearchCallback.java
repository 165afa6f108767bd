/*
 * Implementers supply one String label through getLabel; nothing else is required.
 */
package contracts;

public interface SearchCallback {

	String getLabel();

}
