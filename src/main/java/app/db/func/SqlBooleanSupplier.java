/*
 * Supplier of a boolean for lambdas that declares no checked exceptions.
 */
package app.db.func;

public interface SqlBooleanSupplier {
    boolean getAsBoolean();
}
