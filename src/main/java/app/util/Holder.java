/*
 * A single-method source of one value, which callers read through get.
 */
package app.util;

/**
 * Something that holds one value.
 */
public interface Holder<T> {
    T get();
}
