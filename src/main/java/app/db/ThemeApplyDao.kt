package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.ThemeApply

@Dao
interface ThemeApplyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertThemeApply(theme: ThemeApply)

    /**
     * Highest id first.
     */
    @Query("select * from theme_apply order by id desc")
    fun getThemeApplyHistory(): ThemeApplyResult
}
