/*
 * A single-method test that filter and find in CollectionUtils call for each element.
 */
package app.util;

/**
 * A test on one value.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
