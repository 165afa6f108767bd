/*
 * Generic accessor that pulls a value of one type out of a parent object.
 */
package app.util;

public interface Extractor<PARENT, VALUE> {
    VALUE extract(PARENT parent);
}
