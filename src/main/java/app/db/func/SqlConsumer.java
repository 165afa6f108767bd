/*
 * Consumer whose body may throw SQLException, so JDBC calls fit in lambdas.
 */
package app.db.func;

import java.sql.SQLException;

public interface SqlConsumer<T> {
    void accept(T t) throws SQLException;
}
