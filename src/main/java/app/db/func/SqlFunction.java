/*
 * One-argument function whose lambda may throw SQLException, LogoutError or GenericApiError, which
 * java.util.function types cannot declare.
 */
package app.db.func;

import app.network.errors.GenericApiError;
import app.network.errors.LogoutError;

import java.sql.SQLException;

public interface SqlFunction<T, R> {
    R apply(T t) throws SQLException, LogoutError, GenericApiError;
}
