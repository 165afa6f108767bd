/*
 * Lets a subclass's execute() run as a Callable, so ORMLite's TransactionManager can run it in one
 * transaction on the DAO's connection source.
 */
package com.stepstone.base.db

import com.j256.ormlite.dao.BaseDaoImpl
import com.j256.ormlite.misc.TransactionManager
import java.sql.SQLException
import java.util.concurrent.Callable

abstract class DaoTransactionCallable<RESULT>(private val dao: BaseDaoImpl<*, *>) : Callable<RESULT> {

    @Throws(SQLException::class)
    protected abstract fun execute(): RESULT

    /**
     * TransactionManager calls call(), which runs execute(). An SQLException thrown there rolls
     * the transaction back and is rethrown.
     */
    @Throws(SQLException::class)
    fun executeInTransaction(): RESULT =
        TransactionManager.callInTransaction(dao.connectionSource, this)

    @Throws(SQLException::class)
    override fun call(): RESULT = execute()
}
