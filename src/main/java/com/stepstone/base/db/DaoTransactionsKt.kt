/*
 * Gives any ORMLite DAO runInTransaction, which runs the block with that DAO inside one
 * transaction and returns the block's result.
 */
package com.stepstone.base.db

import com.j256.ormlite.dao.BaseDaoImpl
import java.sql.SQLException

@Throws(SQLException::class)
fun <DAO : BaseDaoImpl<*, *>, RESULT> DAO.runInTransaction(transactionBlock: (DAO) -> RESULT): RESULT =
    object : DaoTransactionCallable<RESULT>(dao = this) {

        override fun execute(): RESULT = transactionBlock(this@runInTransaction)
    }.executeInTransaction()
