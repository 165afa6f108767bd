/*
 * Two-argument boolean test for lambdas that declares no checked exceptions.
 */
package app.db.func;

public interface SqlBiPredicate<T1, T2> {
    boolean test(T1 t1, T2 t2);
}
