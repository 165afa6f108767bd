/*
 * Resolves a string, an enabled flag and a label, each by integer id.
 */
package app.strings;

public interface StringResolver {

    String getString(int id);

    boolean isEnabled(int id);

    String getLabel(int id);

}
