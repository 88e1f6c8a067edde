/*
 * Room access to the theme_apply table for storing applied themes and paging through them.
 */
package app.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.ThemeApply

@Dao
interface ThemeApplyDao {

    /**
     * Returns the rowId of the inserted row; with REPLACE, a primary key clash removes the old row
     * first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTheme(theme: ThemeApply): Long

    /**
     * Highest rowId first (the newest applied theme).
     */
    @Query("select * from theme_apply order by rowId desc")
    fun pagingSource(): PagingSource<Int, ThemeApply>
}
