/*
 * Connection source for the ORMLite helper. It calls noOp before each read-only or read-write
 * connection request, then passes the request to AndroidConnectionSource unchanged.
 */
package com.stepstone.base.db

import android.database.sqlite.SQLiteOpenHelper
import com.j256.ormlite.android.AndroidConnectionSource
import com.j256.ormlite.support.DatabaseConnection
import com.stepstone.base.core.common.os.noOp

class SCConnectionSource(helper: SQLiteOpenHelper) : AndroidConnectionSource(helper) {

    override fun getReadOnlyConnection(tableName: String?): DatabaseConnection {
        noOp()
        return super.getReadOnlyConnection(tableName)
    }

    override fun getReadWriteConnection(tableName: String?): DatabaseConnection {
        noOp()
        return super.getReadWriteConnection(tableName)
    }
}
