/*
 * Room access to the icon_call table: an insert replaces any row with the same primary key, and
 * each query returns a Flow that emits again when the table changes.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.IconCall
import kotlinx.coroutines.flow.Flow

@Dao
interface IconCallDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIcon(icon: IconCall)

    @Query("select * from icon_call")
    fun getAllIconCalls(): Flow<List<IconCall>>

    /**
     * Only rows with isCustom = 0; countFlow counts that same set.
     */
    @Query("select * from icon_call where isCustom = 0")
    fun loadFlow(): Flow<List<IconCall>>

    @Query("select count(*) from icon_call where isCustom = 0")
    fun countFlow(): Flow<Int>
}
