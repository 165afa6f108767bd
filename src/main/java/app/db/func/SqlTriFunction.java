/*
 * Three-argument function that returns a result and declares no checked exceptions.
 */
package app.db.func;

public interface SqlTriFunction<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3);
}
