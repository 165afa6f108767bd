/*
 * No-argument action that may throw SQLException, for wrapping JDBC work in lambdas.
 */
package app.db.func;

import java.sql.SQLException;

public interface SqlRunnable {
    void run() throws SQLException;
}
