/*
 * Two-argument function that returns a result and declares no checked exceptions.
 */
package app.db.func;

public interface SqlBiFunction<T1, T2, R> {
    R apply(T1 t1, T2 t2);
}
