/*
 * Single-argument boolean test that declares no checked exceptions.
 */
package app.db.func;

public interface SqlPredicate<T> {
    boolean test(T t);
}
