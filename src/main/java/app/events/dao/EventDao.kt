/*
 * Room DAO that inserts attribute rows; on conflict it aborts and throws, and on success it
 * returns the row IDs.
 */
package app.events.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.model2.UserEventAttribute

@Dao
interface EventDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertEvents(vararg user: UserEventAttribute) : List<Long>

}
