/*
 * Supplies the two database names that the database helpers open.
 */
package com.stepstone.base.db

interface DatabaseLocationProvider {

    val databaseName: String

    val databasePath: String
}
