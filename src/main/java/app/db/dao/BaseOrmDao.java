package app.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * Base class of the OrmLite DAOs in this package.
 */
public class BaseOrmDao<T, ID> extends BaseDaoImpl<T, ID> {
    /**
     * Thin subclass passing the connection source and entity class to OrmLite.
     */
    public BaseOrmDao(final ConnectionSource connectionSource, final Class<T> daoClass) throws SQLException {
        super(connectionSource, daoClass);
    }
}
